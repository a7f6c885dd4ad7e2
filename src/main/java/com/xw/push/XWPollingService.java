/*
 * Runs a self-rescheduling poll. run sends a digest request, and every finished request comes back
 * to onRequestFinished, which tells digest lists from message details by the payload's type. Only
 * digest ids not yet in PushProvider get a detail request. Each detail is inserted and is notified
 * only if the insert added a row. Failed requests are dropped and wait for the next poll.
 */
package com.xw.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.DateFormat;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.RequestManager.RequestListener;
import com.xw.datadroid.RequestFactory;
import com.xw.datadroid.RequestSender;
import com.xw.provider.PushColumns;
import com.xw.provider.PushContract;
import com.xw.provider.SelectionBuilder;
import com.xw.wallpaper.free.MessageActivity;

import java.util.ArrayList;

/**
 * Polls the server for push digests while it runs. Each digest not stored yet has its detail
 * fetched, stored in PushProvider and announced by a notification that opens MessageActivity.
 */
public class XWPollingService extends Service implements RequestListener, Runnable {
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, so one poll every 30 minutes while the service lives.
     */
    static final long POLL_INTERVAL = 30 * 60 * 1000L;
    private static final String CHANNEL_ID = "push";

    private final Handler handler = new Handler();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing pending runs before polling keeps a single schedule: each start polls now and
        // the next poll comes a full interval later, instead of adding a second chain.
        handler.removeCallbacks(this);
        run();
        return START_STICKY;
    }

    @Override
    public void run() {
        RequestSender.getInstance(this).execute(RequestFactory.getPushDigestRequest(), this);
        handler.postDelayed(this, POLL_INTERVAL);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onRequestFinished(Request request, Bundle resultData) {
        // Digest and detail results are both read under "appExtraData". An ArrayList means a
        // digest and a PushDetailInfo means a single message; anything else is ignored, including
        // the missing key of a failed request.
        Object data = resultData.get("appExtraData");
        if (data instanceof ArrayList) {
            for (Object item : (ArrayList) data) {
                long pushId = ((PushDigestInfo) item).id;
                if (!isStored(pushId)) {
                    // isStored is checked when the digest arrives, so two close polls can both ask
                    // for one id; the UNIQUE push_id then makes the second store a no-op.
                    RequestSender.getInstance(this).execute(RequestFactory.getPushDetailRequest(pushId), this);
                }
            }
        } else if (data instanceof PushDetailInfo) {
            // The push id comes from the request's own "PUSH_ID" parameter, not from the detail,
            // so it must match what getPushDetailRequest puts there.
            store(request.getLong("PUSH_ID"), (PushDetailInfo) data);
        }
    }

    private boolean isStored(long pushId) {
        SelectionBuilder query = new SelectionBuilder().where(PushColumns.PUSH_ID, String.valueOf(pushId));
        Cursor cursor = getContentResolver().query(PushContract.CONTENT_URI, PushContract.PROJECTION,
                query.getSelection(), query.getSelectionArgs(), null);
        try {
            // Any matching row counts as stored; a null cursor counts as not stored, which leads
            // to a fetch.
            return cursor != null && cursor.getCount() > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void store(long pushId, PushDetailInfo detail) {
        ContentValues values = new ContentValues();
        values.put(PushColumns.PUSH_ID, pushId);
        values.put(PushColumns.CONTENT, detail.title + "\n" + detail.summary);
        values.put(PushColumns.RECEIVE_TIME, DateFormat.format("yyyy-MM-dd kk:mm", System.currentTimeMillis()).toString());
        // A null URI means this push id was already stored, so no second notification is shown.
        if (getContentResolver().insert(PushContract.CONTENT_URI, values) == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MessageActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(detail.title)
                .setContentText(detail.summary)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        // Using the push id as the notification id gives each message its own entry.
        manager.notify((int) pushId, notification);
    }

    @Override
    public void onRequestConnectionError(Request request, int responseCode) {
    }

    @Override
    public void onRequestDataError(Request request) {
    }

    @Override
    public void onRequestCustomError(Request request, Bundle resultData) {
    }
}
