/* Stand-in for Google Analytics v2's EasyTracker (com.google.analytics.tracking.android, not served by
 * any registry). It keeps its state in memory and sends nothing. */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {

    private static final EasyTracker INSTANCE = new EasyTracker();
    private static final Tracker TRACKER = new Tracker();

    private Context context;

    public static EasyTracker getInstance() {
        return INSTANCE;
    }

    public static Tracker getTracker() {
        return TRACKER;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** An activity started: nothing to send. */
    public void activityStart(Activity activity) {
    }

    /** An activity stopped: nothing to send. */
    public void activityStop(Activity activity) {
    }
}
