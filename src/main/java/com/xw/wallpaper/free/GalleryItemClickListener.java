/*
 * Closes the gallery activity when any page image is clicked. It keeps the image URL and a
 * one-based index, stored as the given index plus one.
 */
package com.xw.wallpaper.free;

import android.view.View;

class GalleryItemClickListener implements View.OnClickListener {
    final E3dGalleryActivity activity;

    private String url;
    private int index;

    public GalleryItemClickListener(final E3dGalleryActivity activity, String url, int index) {
        this.activity = activity;
        this.url = url;
        this.index = index + 1;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
