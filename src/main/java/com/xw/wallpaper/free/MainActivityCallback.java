/*
 * Refreshes the main activity's bottom banner pager whenever the app list reports an action
 * through ActionListener.
 */
package com.xw.wallpaper.free;

import com.xw.applist.ActionListener;

class MainActivityCallback implements ActionListener {
    final E3dMainActivity activity;

    MainActivityCallback(final E3dMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        this.activity.bottomBannerPager.refresh();
    }
}
