package com.xw.wallpaper.free;

class ResumeTask implements Runnable {
    final LWPPreviewActivity activity;

    ResumeTask(final LWPPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.renderer != null) {
            activity.renderer.onResume();
        }
    }
}
