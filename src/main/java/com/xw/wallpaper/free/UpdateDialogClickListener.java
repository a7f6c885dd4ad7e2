/*
 * Handles both dialog buttons with one listener. Every click dismisses
 * E3dPreviewActivity.updateDialog first, and only the OK button then acts, choosing from
 * item.linkUrl: an in-app download, a market link or a plain web link.
 */
package com.xw.wallpaper.free;

import android.view.View;

import com.xw.util.AppHelper;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

/**
 * The preview screen's update dialog: OK downloads the update or opens its link, close dismisses.
 */
class UpdateDialogClickListener implements View.OnClickListener {
    final E3dPreviewActivity activity;
    final AppInfoItem item;
    final AppHelper helper;

    UpdateDialogClickListener(E3dPreviewActivity activity, AppInfoItem item, AppHelper helper) {
        this.activity = activity;
        this.item = item;
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first on every click, so the close button needs no branch of its own.
        activity.updateDialog.dismiss();
        if (view.getId() == helper.getViewId("dialog_btn_ok")) {
            // When isNotEmpty reports no link, the update is downloaded through this app, with the
            // activity's shared handler and wallpaper helper.
            if (!AppUtils.isNotEmpty(item.linkUrl)) {
                // This package's name is stored under "appStorePkgName" before the download
                // starts.
                AppPrefs.put(activity.context, "appStorePkgName", activity.context.getPackageName());
                AppUtils.downloadApp(activity.context, activity.context.getPackageName(), item,
                        E3dPreviewActivity.sharedHandler, E3dPreviewActivity.wallpaperHelper);
            } else if (item.linkUrl.startsWith("market:")) {
                AppUtils.openMarket(activity.context, item.linkUrl);
            } else {
                AppUtils.openUrl(activity.context, item.linkUrl);
            }
        }
    }
}
