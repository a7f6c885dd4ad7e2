/*
 * Closes the web activity when the imageClose view is clicked; the imageShare view matches its own
 * branch, which performs no action. Ids are resolved by name on each click.
 */
package com.xw.wallpaper.free;

import android.view.View;

import com.xw.util.AppHelper;

class WebClickListener implements View.OnClickListener {
    final WebActivity activity;

    WebClickListener(final WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppHelper.getInstance(activity.context).getViewId("imageClose")) {
            activity.finish();
        } else if (v.getId() == AppHelper.getInstance(activity.context).getViewId("imageShare")) {
        }
    }
}
