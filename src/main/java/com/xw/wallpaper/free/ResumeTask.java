/*
 * Resumes the renderer taken from either preview activity at construction; if that renderer was
 * null, running it does nothing.
 */
package com.xw.wallpaper.free;

import com.easy3d.core.JellyFishRenderer;

class ResumeTask implements Runnable {
    final JellyFishRenderer renderer;

    ResumeTask(final LWPPreviewActivity activity) {
        this.renderer = activity.renderer;
    }

    ResumeTask(final E3dPreviewActivity activity) {
        this.renderer = activity.renderer;
    }

    @Override
    public void run() {
        if (renderer != null) {
            renderer.onResume();
        }
    }
}
