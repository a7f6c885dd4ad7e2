/*
 * Consumes no touches on the preview's GL view.
 */
package com.xw.wallpaper.free;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the preview's GL view; it leaves them to the view itself.
 */
class PreviewTouchListener implements View.OnTouchListener {
    final E3dPreviewActivity activity;

    PreviewTouchListener(E3dPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
