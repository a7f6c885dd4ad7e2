/*
 * Message handler that keeps the preview screen's loading animation looping. It stops and restarts
 * the animation, then posts message 0 to the activity's handler after
 * WallpaperSettings.REQUEST_TIMEOUT_MS. No further message is posted once loadingAnimation is
 * null.
 */
package com.xw.wallpaper.free;

import android.os.Handler;
import android.os.Message;

import com.xw.wallpaper.setting.WallpaperSettings;

class PreviewRefreshHandler extends Handler
{
    final E3dPreviewActivity  activity;
    PreviewRefreshHandler(E3dPreviewActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg)
    {
        // restart the animation and schedule the next restart
        if(null != activity.loadingAnimation)
        {
            activity.loadingAnimation.stop();
            activity.loadingAnimation.start();
            activity.handler.sendEmptyMessageDelayed(0, WallpaperSettings.REQUEST_TIMEOUT_MS);
        }
    }

}
