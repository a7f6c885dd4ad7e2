/*
 * Handles messages on the handler's thread: message 1 refreshes the activity's pager view, and any
 * other code is ignored.
 */
package com.xw.wallpaper.free;

import android.os.Handler;
import android.os.Message;

import com.xw.util.AppUtils;

class WallpaperHandler extends Handler {
    final E3dWallpaperBaseActivity wallpaperActivity;

    WallpaperHandler(E3dWallpaperBaseActivity activity) {
        wallpaperActivity = activity;
    }

    @Override
    public void handleMessage(Message aMessage) {
        switch (aMessage.what) {
            case 1:
                AppUtils.refreshView(wallpaperActivity.pager);
                break;
        }
    }
}
