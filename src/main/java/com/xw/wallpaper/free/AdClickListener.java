/*
 * Opens the preview activity's adLinkUrl through AppUtils.openUrl, reading the field at click time
 * so the latest cached link is used.
 */
package com.xw.wallpaper.free;

import android.view.View;

import com.xw.util.AppUtils;

/**
 * Opens the cached ad banner's link.
 */
class AdClickListener implements View.OnClickListener {
    final E3dPreviewActivity activity;

    AdClickListener(E3dPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openUrl(activity, activity.adLinkUrl);
    }
}
