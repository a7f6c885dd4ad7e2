/*
 * Runs two features end to end under Robolectric against a StubServer. The first test polls push
 * messages through XWPollingService and waits until the push provider holds one row per server
 * message. It then checks for one notification per message and that MessageActivity's first list
 * row shows the newest message's title. The second test sends synthetic touches to
 * ElephantService's floatView: a tap must record one LogoXiangClickRecord and start an activity of
 * this package, while a drag must only move the window. Background work is awaited in bounded
 * loops that sleep and then idle the main looper.
 */
package com.xw.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.bririlor.server.StubServer;
import com.xw.provider.PushContract;
import com.xw.push.XWPollingService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Push messages polled, stored and listed; the floating logo. */
@RunWith(RobolectricTestRunner.class)
public class XwPushAndLogoJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pollingStoresServerMessagesNotifiesAndTheListShowsThem() throws Exception {
        StubServer server = StubServer.start();
        Robolectric.buildService(XWPollingService.class).create().startCommand(0, 1);
        int expected = server.data.getJSONArray("pushMessages").length();
        // Waits up to about 10 s (1000 passes of 10 ms). Idling the main looper on each pass runs
        // callbacks that background work posted to it. If the rows never arrive, the loop just
        // ends and the assertion below fails.
        for (int i = 0; i < 1000 && rows() < expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, rows());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        assertEquals(expected, shadowOf(notifications).getAllNotifications().size());

        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        ListView list = (ListView) controller.get().findViewById(controller.get().getResources()
                .getIdentifier("listViewMsg", "id", app.getPackageName()));
        // The loader reads the provider off the main thread.
        for (int i = 0; i < 500 && list.getAdapter().getCount() < expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Row 0 is checked against the last array entry, so the list must show messages newest
        // first.
        JSONObject newest = server.data.getJSONArray("pushMessages").getJSONObject(expected - 1);
        View row = list.getAdapter().getView(0, null, list);
        TextView content = (TextView) row.findViewById(controller.get().getResources()
                .getIdentifier("tvContent", "id", app.getPackageName()));
        // Uses startsWith, so the row may show more text after the title.
        assertTrue(content.getText().toString().startsWith(newest.getString("title")));
    }

    private int rows() {
        Cursor cursor = app.getContentResolver().query(PushContract.CONTENT_URI, PushContract.PROJECTION, null, null, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    @Test
    public void tapRecordsTheClickAndOpensTheAppWhileDragMovesTheLogo() throws Exception {
        StubServer server = StubServer.start();
        // Counted before the tap, so the check asks for exactly one new record whatever the server
        // already holds.
        int clicks = server.received("LogoXiangClickRecord").size();
        ElephantService service = Robolectric.buildService(ElephantService.class).create().get();
        View logo = service.floatView;

        touch(logo, MotionEvent.ACTION_DOWN, 20, 20);
        touch(logo, MotionEvent.ACTION_UP, 20, 20);
        for (int i = 0; i < 500 && server.received("LogoXiangClickRecord").size() == clicks; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(clicks + 1, server.received("LogoXiangClickRecord").size());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName(), opened.getComponent().getPackageName());

        WindowManager.LayoutParams before = (WindowManager.LayoutParams) logo.getLayoutParams();
        int x = before.x;
        // Starts where the tap did, but the move to 220, 320 makes it a drag. The drag must change
        // x and must neither record a click nor open an activity.
        touch(logo, MotionEvent.ACTION_DOWN, 20, 20);
        touch(logo, MotionEvent.ACTION_MOVE, 220, 320);
        touch(logo, MotionEvent.ACTION_UP, 220, 320);
        assertNotEquals(x, ((WindowManager.LayoutParams) logo.getLayoutParams()).x);
        assertEquals(clicks + 1, server.received("LogoXiangClickRecord").size());
        // The tap's intent was already taken by getNextStartedActivity above, so any intent left
        // now came from the drag.
        assertFalse(shadowOf(app).getNextStartedActivity() != null);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and metaState is 0. The event is recycled after
        // dispatch because obtain takes it from a pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
