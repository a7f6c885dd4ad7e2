/*
 * Shows the network error for the main activity when message code 1 arrives; any other message
 * code is dropped without effect.
 */
package com.xw.wallpaper.free;

import android.os.Handler;
import android.os.Message;

import com.xw.util.AppUtils;

class E3dMainHandler extends Handler {
    final E3dMainActivity activity;

    E3dMainHandler(final E3dMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            AppUtils.showNetworkError(this.activity.context);
        }
    }
}
