/* Stand-in for Google Analytics' CampaignTrackingReceiver (com.google.analytics.tracking.android, not
 * served by any registry): hands the install referrer to the tracker, which sends nothing. */
package com.google.analytics.tracking.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            EasyTracker.getTracker().setReferrer(referrer);
        }
    }
}
