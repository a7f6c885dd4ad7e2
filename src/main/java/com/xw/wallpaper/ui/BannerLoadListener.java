package com.xw.wallpaper.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.a_2;
import com.a.a.b.a.c;

/**
 * Image load callbacks for banners. Only the overload that receives a Bitmap acts.
 */
class BannerLoadListener implements c {
	final AppListHost host;

	BannerLoadListener(AppListHost host) {
		this.host = host;
	}

	@Override
	public void a(String imageUri, View view) {

	}

	@Override
	public void a(String imageUri, View view, a_2 reason) {

	}

	/**
	 * The view is shown and made clickable only once its image has loaded.
	 */
	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(host.bannerClickListener);
	}

	@Override
	public void b(String imageUri, View view) {

	}
}
