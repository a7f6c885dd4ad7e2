/*
 * Shows the network error for its activity when it receives message code 1; every other code is
 * ignored.
 */
package com.xw.wallpaper.free;

import android.os.Handler;
import android.os.Message;

import com.xw.util.AppUtils;

class AuthorInfoHandler extends Handler {
    final AuthorInfoActivity activity;

    AuthorInfoHandler(final AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            AppUtils.showNetworkError(activity.context);
        }
    }
}
