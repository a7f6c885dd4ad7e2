package com.xw.wallpaper.free;

import android.util.Log;

import com.easy3d.core.JellyFishRenderer;
import com.xw.util.AppConfig;

class SurfaceDestroyTask implements Runnable {
    final LWPPreviewActivity activity;
    JellyFishRenderer renderer;

    SurfaceDestroyTask(final LWPPreviewActivity activity) {
        this.activity = activity;
        this.renderer = activity.renderer;
    }

    @Override
    public void run() {
        if (AppConfig.debug) {
            Log.i("XWSDK-Preview", "LWPPreviewAcitity::onDestroy: mE3dWallpaper.queueEvent: ++++");
        }

        if (renderer != null) {
            renderer.onSurfaceDestroyed();
        }

        if (AppConfig.debug) {
            Log.i("XWSDK-Preview", "LWPPreviewAcitity::onDestroy: mE3dWallpaper.queueEvent: ------");
        }
        activity.destroyWaiting = false;
    }
}
