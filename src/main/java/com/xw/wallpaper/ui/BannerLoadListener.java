/*
 * Image loading callback for banners. When an image finishes loading, it makes the target view
 * visible and attaches host.bannerClickListener to it. If loading fails or is cancelled, the view
 * keeps its previous visibility and gets no click listener.
 */
package com.xw.wallpaper.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class BannerLoadListener implements ImageLoadingListener {
	final AppListHost host;

	BannerLoadListener(AppListHost host) {
		this.host = host;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason reason) {

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(host.bannerClickListener);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}
}
