/*
 * Keeps a map from DownloadManager ids to DownloadTasks and turns each download's row into handler
 * messages. refresh runs on the main looper from two paths: a one-second poll that registerTask
 * starts and that stops once the map is empty, and an optional content observer on the downloads
 * provider. A task leaves the map on its first complete or failed report, so it hears that outcome
 * once.
 */
package com.xw.util;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xw.wallpaper.model.DownloadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Starts downloads through DownloadManager and follows them: each registered DownloadTask's
 * handler gets what 0 (progress, arg1 percent), 1 (complete) or 2 (failed), with arg2 the item's
 * position.
 */
public class AdManager {

	private static final Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");
	private static final long REFRESH_INTERVAL = 1000;

	private static AdManager instance;

	private final Context context;
	private DownloadManager downloadManager;
	private final HashMap tasks = new HashMap();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			refresh();
			if (!tasks.isEmpty()) {
				handler.postDelayed(this, REFRESH_INTERVAL);
			}
		}
	};
	private final ContentObserver observer = new ContentObserver(handler) {
		@Override
		public void onChange(boolean selfChange) {
			refresh();
		}
	};
	private boolean observing;

	public AdManager(Context context) {
		this.context = context.getApplicationContext();
		init();
	}

	public static synchronized AdManager getInstance(Context context) {
		// Compared by reference with the caller's application context; a different context builds
		// a fresh manager whose map starts empty.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new AdManager(context);
		}
		return instance;
	}

	public void init() {
		downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
	}

	public long enqueue(DownloadManager.Request request) {
		return downloadManager.enqueue(request);
	}

	public void registerTask(long id, DownloadTask task) {
		tasks.put(Long.valueOf(id), task);
		startRefresh();
	}

	public DownloadStatus queryStatus(Context context, long id) {
		DownloadStatus status = new DownloadStatus();
		Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
		if (cursor == null) {
			return status;
		}
		if (cursor.moveToFirst()) {
			status.status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
			long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
			long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
			// Percent by integer division: 512 of 2048 bytes gives 25, and a total that is not
			// above 0 gives 0.
			status.progress = total > 0 ? (int) (done * 100 / total) : 0;
		}
		cursor.close();
		return status;
	}

	/** Tells every task's handler how its download stands; finished ones are dropped. */
	void refresh() {
		// Iterates over a copy of the keys, so tasks.remove below does not break the loop.
		Iterator it = new ArrayList(tasks.keySet()).iterator();
		while (it.hasNext()) {
			Long id = (Long) it.next();
			DownloadTask task = (DownloadTask) tasks.get(id);
			DownloadStatus status = queryStatus(context, id.longValue());
			int what;
			if (status.status == DownloadManager.STATUS_SUCCESSFUL) {
				what = 1;
				status.progress = 100;
			} else if (status.status == DownloadManager.STATUS_FAILED || status.status == 0) {
				what = 2;
			} else {
				what = 0;
			}
			if (what != 0) {
				tasks.remove(id);
			}
			// The removed task is still told its outcome; arg2 is the item's position, or 0 when
			// there is no item.
			if (task.handler != null) {
				Message.obtain(task.handler, what, status.progress,
						task.item != null ? task.item.position : 0).sendToTarget();
			}
		}
	}

	public void startObserving() {
		if (!observing) {
			// true also watches descendant URIs, so a change to any single download's row fires
			// refresh.
			context.getContentResolver().registerContentObserver(DOWNLOADS_URI, true, observer);
			observing = true;
		}
	}

	public void stopObserving() {
		if (observing) {
			context.getContentResolver().unregisterContentObserver(observer);
			observing = false;
		}
	}

	public void startRefresh() {
		// Removing first keeps a single chain of refreshes, however often tasks register.
		handler.removeCallbacks(refreshTask);
		handler.post(refreshTask);
	}

	public void stopRefresh() {
		handler.removeCallbacks(refreshTask);
	}

	public void destroy() {
		stopObserving();
		stopRefresh();
		tasks.clear();
	}
}
