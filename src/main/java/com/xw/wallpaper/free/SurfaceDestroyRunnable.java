/*
 * Task for tearing down the preview screen's surface. It tells the renderer the surface is
 * destroyed, logs around that call when DebugConfig.DEBUG is set, and clears the activity's
 * destroyPending flag at the end.
 */
package com.xw.wallpaper.free;

import android.util.Log;

import com.easy3d.core.JellyFishRenderer;
import com.xw.util.DebugConfig;

class SurfaceDestroyRunnable implements Runnable
{
    final E3dPreviewActivity activity;
    JellyFishRenderer renderer;
    SurfaceDestroyRunnable(E3dPreviewActivity activity)
    {
        this.activity = activity;
        // The renderer is captured when the task is built, so a later change to activity.renderer
        // does not change which renderer run() tears down.
        this.renderer = activity.renderer;
    }
    
    @Override
    public void run()
    {
        if(DebugConfig.DEBUG)
        {
            Log.i("PreViewFragment", "PreViewFragment::onDestroy: mE3dWallpaper.queueEvent: ++++");
        }

        if(renderer != null)
        {
            renderer.onSurfaceDestroyed();
        }

        if(DebugConfig.DEBUG)
        {
            Log.i("PreViewFragment", "PreViewFragment::onDestroy: mE3dWallpaper.queueEvent: -----");
        }

        activity.destroyPending = false;
    }


}
