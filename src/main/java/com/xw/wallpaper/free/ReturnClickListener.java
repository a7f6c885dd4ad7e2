/*
 * Closes the message screen when the view with id returntoup is clicked, sliding the previous
 * screen in from the left and this one out to the right.
 */
package com.xw.wallpaper.free;

import android.view.View;

class ReturnClickListener implements View.OnClickListener {
    final MessageActivity activity;

    ReturnClickListener(final MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == activity.resources.getViewId("returntoup")) {
            activity.finish();
            activity.overridePendingTransition(
                    activity.resources.getAnimId("easy3d_slide_in_from_left"),
                    activity.resources.getAnimId("easy3d_slide_out_to_right"));
        }
    }
}
