/*
 * Dispatches clicks on the about screen by comparing the view id with ids resolved by name through
 * resHelper. The download entry opens the store address or downloads by package name, the info
 * entry opens E3dMyShareInfoActivity, and the website entry opens the official site.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;

class E3dAboutClickListener implements View.OnClickListener {
    final E3dAboutActivity activity;

    E3dAboutClickListener(final E3dAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == this.activity.resHelper.getViewId("download_myshare")) {
            // A URL with the market: scheme goes to the market app, and any other URL goes to
            // openUrl. When appStoreUrl is not a URL, appStorePkg is taken as a package name and
            // saved under appStorePkgName before the download starts.
            if (AppUtils.isUrl(this.activity.appStoreUrl)) {
                if (this.activity.appStoreUrl.startsWith("market:")) {
                    AppUtils.openMarket(this.activity.context, this.activity.appStoreUrl);
                } else {
                    AppUtils.openUrl(this.activity.context, this.activity.appStoreUrl);
                }
           } else {
               // apk包名
               AppPrefs.put(this.activity.context, "appStorePkgName", this.activity.appStorePkg);
                AppUtils.downloadApp(this.activity.context,
                      this.activity.appStorePkg,
                      this.activity.appInfo,
                      this.activity.handler,
                      this.activity.helper);
            }
        } else if (v.getId() == this.activity.resHelper.getViewId("info")) {
            Class<?> toActivity = E3dMyShareInfoActivity.class;
            if (toActivity != null) {
                Intent it = new Intent();
                it.setClass(this.activity.context, toActivity);
                this.activity.startActivity(it);
                // Slides the new screen in from the right and the old one out to the left.
                this.activity.overridePendingTransition(this.activity.resHelper.getAnimId("easy3d_slide_in_from_right"),
                        this.activity.resHelper.getAnimId("easy3d_slide_out_to_left"));
            }
        } else if (v.getId() == this.activity.resHelper.getViewId("xiangwen_link")) {
            short channel = AppUtils.getVersionLang();
            // Version language channels 2 and 3 get one default site and all others get the other.
            // A wp_official_website entry in preferences_wallpaper_config overrides either
            // default.
            String defaultUrl = channel == 2
                    || channel == 3 ?
                    "http://www.wallpaper-alt.example" : "http://www.wallpaper-home.example";

            String url = this.activity.getSharedPreferences("preferences_wallpaper_config", Context.MODE_PRIVATE).getString(
                    "wp_official_website", defaultUrl);
            AppUtils.openUrl(this.activity.context, url);
        } else if (v.getId() == this.activity.resHelper.getViewId("attention_weixin")) {
        }
    }
}
