/*
 * Passes install-referrer broadcasts to Google Analytics campaign tracking, but only when the
 * app's UMENG_CHANNEL meta-data equals "GooglePlay"; for other channels the broadcast is dropped.
 */
package com.xw.wallpaper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.analytics.tracking.android.CampaignTrackingReceiver;
import com.xw.util.AppUtils;

public class XWInstallReferrerReceiver extends BroadcastReceiver {

	private static final boolean DEBUG = false;
	private static final String TAG = "XWSDK-IR";

	@Override
	public void onReceive(Context context, Intent intent) {
		String channelName = AppUtils.getMetaData(context, "UMENG_CHANNEL");

		intent.getStringExtra("referrer");

		// Forward the install referrer to Google Analytics only for the Google Play channel
		if ("GooglePlay".equals(channelName)) {
			// A new tracker receiver is created for each broadcast and given the same context and
			// intent.
			CampaignTrackingReceiver r = new CampaignTrackingReceiver();
			r.onReceive(context, intent);
		}

	}
}
