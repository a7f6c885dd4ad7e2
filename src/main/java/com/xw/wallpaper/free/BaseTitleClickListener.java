/*
 * Handles title bar clicks: only the activity's back button reacts, closing the activity with its
 * slide animation through finishWithSlide.
 */
package com.xw.wallpaper.free;

import android.view.View;

class BaseTitleClickListener implements View.OnClickListener {
    final BaseTitleActivity activity;

    BaseTitleClickListener(final BaseTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finishWithSlide();
        }
    }
}
