/*
 * Checks that the app's INSTALL_REFERRER receiver hands the referrer to EasyTracker only when the
 * UMENG_CHANNEL meta-data names GooglePlay. The helper sets the channel, clears the tracker's
 * referrer field, sends the broadcast and reads the field back.
 */
package com.xw.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.analytics.tracking.android.EasyTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The INSTALL_REFERRER broadcast reaches the campaign receiver on the GooglePlay channel only. */
@RunWith(RobolectricTestRunner.class)
public class XwInstallReferrerJobTest {

	private String referrerAfterBroadcast(String channel) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The channel is written into the installed package's application meta-data, which is
		// where the receiver reads it.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("UMENG_CHANNEL", channel);
		// The field is cleared first so that a value from the previous broadcast cannot pass the
		// null check.
		ReflectionHelpers.setField(EasyTracker.getTracker(), "referrer", null);
		app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
				.setPackage(app.getPackageName()).putExtra("referrer", "utm_source=test"));
		// The broadcast is only delivered once the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		return ReflectionHelpers.getField(EasyTracker.getTracker(), "referrer");
	}

	@Test
	public void referrerIsHandedOnOnlyOnGooglePlay() throws Exception {
		assertEquals("utm_source=test", referrerAfterBroadcast("GooglePlay"));
		assertNull(referrerAfterBroadcast("XW"));
	}
}
