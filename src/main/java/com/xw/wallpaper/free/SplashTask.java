package com.xw.wallpaper.free;

import com.xw.util.SplashReporter;

class SplashTask implements Runnable {
    final SplashActivity activity;
    String title, url;

    SplashTask(final SplashActivity activity, String title, String url) {
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    @Override
    public void run() {
        SplashReporter.report(title, url);

    }
}
