/*
 * Tears down the preview renderer's surface when run, with debug log lines around the call.
 */
package com.xw.wallpaper.free;

import android.util.Log;

import com.easy3d.core.JellyFishRenderer;
import com.xw.util.DebugConfig;

class SurfaceDestroyTask implements Runnable {
    final LWPPreviewActivity activity;
    JellyFishRenderer renderer;

    SurfaceDestroyTask(final LWPPreviewActivity activity) {
        this.activity = activity;
        this.renderer = activity.renderer;
    }

    @Override
    public void run() {
        if (DebugConfig.DEBUG) {
            Log.i("XWSDK-Preview", "LWPPreviewAcitity::onDestroy: mE3dWallpaper.queueEvent: ++++");
        }

        if (renderer != null) {
            renderer.onSurfaceDestroyed();
        }

        if (DebugConfig.DEBUG) {
            Log.i("XWSDK-Preview", "LWPPreviewAcitity::onDestroy: mE3dWallpaper.queueEvent: ------");
        }
        // Cleared last, after the surface is destroyed, so anything reading destroyWaiting sees
        // false only once teardown has finished.
        activity.destroyWaiting = false;
    }
}
