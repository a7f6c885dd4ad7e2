package com.xw.wallpaper.free;

class PauseTask implements Runnable {
    final LWPPreviewActivity activity;

    PauseTask(final LWPPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.renderer != null) {
            activity.renderer.onPause();
        }
    }
}
