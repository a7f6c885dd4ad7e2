/*
 * Passes the splash URL and file name to SplashReporter.report when run, and does nothing else
 * with the activity.
 */
package com.xw.wallpaper.free;

import com.xw.util.SplashReporter;

class SplashTask implements Runnable {
    final SplashActivity activity;
    String url, fileName;

    SplashTask(final SplashActivity activity, String url, String fileName) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        SplashReporter.report(url, fileName);

    }
}
