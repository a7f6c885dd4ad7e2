/*
 * Pauses the preview renderer captured from either preview activity when run; a null renderer
 * makes the run a no-op.
 */
package com.xw.wallpaper.free;

import com.easy3d.core.JellyFishRenderer;

class PauseTask implements Runnable {
    final JellyFishRenderer renderer;

    PauseTask(final LWPPreviewActivity activity) {
        this.renderer = activity.renderer;
    }

    PauseTask(final E3dPreviewActivity activity) {
        this.renderer = activity.renderer;
    }

    @Override
    public void run() {
        if (renderer != null) {
            renderer.onPause();
        }
    }
}
