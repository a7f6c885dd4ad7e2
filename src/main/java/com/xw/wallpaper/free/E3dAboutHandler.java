/*
 * Reacts to message code 1 by showing the network error with the about activity's context; all
 * other codes are ignored.
 */
package com.xw.wallpaper.free;

import android.os.Handler;
import android.os.Message;

import com.xw.util.AppUtils;

class E3dAboutHandler extends Handler {
    final E3dAboutActivity activity;

    E3dAboutHandler(final E3dAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            AppUtils.showNetworkError(this.activity.context);
        }
    }
}
