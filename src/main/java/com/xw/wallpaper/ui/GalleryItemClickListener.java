/*
 * Item click handler that opens E3dGalleryActivity on the clicked position, passing host.images so
 * the gallery starts at that image.
 */
package com.xw.wallpaper.ui;

import android.view.View;
import android.widget.AdapterView;

import com.xw.wallpaper.free.E3dGalleryActivity;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final AppListHost host;

	GalleryItemClickListener(AppListHost host) {
		this.host = host;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long arg3) {
		E3dGalleryActivity.launch(host.context,
				position, host.images);
	}

}
