/*
 * Holds the preview activity but overrides no callback, so every image-loading event goes to
 * SimpleImageLoadingListener's empty defaults.
 */
package com.xw.wallpaper.free;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Loading callbacks for the ad banner image; none needs handling.
 */
class AdImageLoadingListener extends SimpleImageLoadingListener {
    final E3dPreviewActivity activity;

    AdImageLoadingListener(E3dPreviewActivity activity) {
        this.activity = activity;
    }
}
