/*
 * Follows an app's download button through DownloadManager to the install intent, using
 * Robolectric's shadow download manager. The first test clicks a list row, reports progress and
 * then success on the queued request, and expects the percentage text and an APK view intent. The
 * second starts a download from the pager, marks it failed, and expects a toast and the download
 * label back. Status changes only reach the buttons once the main looper runs.
 */
package com.xw.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xw.applist.ActionListener;
import com.xw.applist.AppListAdapter;
import com.xw.applist.AppPagerAdapter;
import com.xw.view.XWProgressBar;
import com.xw.wallpaper.model.AppInfoItem;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** A row's download button, through DownloadManager and AdManager, to the APK install. */
@RunWith(RobolectricTestRunner.class)
public class XwDownloadJobTest {

	@Test
	public void listDownloadShowsProgressThenInstallsTheApk() {
		Application app = RuntimeEnvironment.getApplication();
		// The adapters load icons through ImageLoader, which must be initialised first.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
		AppInfoItem item = new AppInfoItem();
		item.packageName = "com.example.game";
		item.name = "Game";
		item.downloadUrl = "http://127.0.0.1:17911/game.apk";
		ArrayList items = new ArrayList();
		items.add(item);
		ListView list = new ListView(app);
		AppListAdapter adapter = new AppListAdapter(app, AdManager.getInstance(app), list, items);
		View row = adapter.getView(0, null, list);
		XWProgressBar button = (XWProgressBar) row.findViewById(
				AppHelper.getInstance(app).getViewId("app_download_text"));

		// getTextSize reports pixels, so the expected value depends on the xhdpi density
		// Robolectric uses.
		assertEquals(28f, button.getTextSize(), 0f);
		button.performClick();

		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		Cursor cursor = dm.query(new DownloadManager.Query());
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		DownloadManager.Request request = shadowOf(dm)
				.getRequest(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)));
		ShadowDownloadManager.ShadowRequest download = shadowOf(request);
		// The download is saved as the package name plus .apk, in the app's folder on external
		// storage; the install intent below must point to the same file.
		assertTrue(download.getDestination().getPath().endsWith("/com.xiangwen/com.example.game.apk"));

		download.setStatus(DownloadManager.STATUS_RUNNING);
		download.setTotalSize(200);
		// 100 of 200 bytes gives the 50% the button must show once the main looper runs.
		download.setBytesSoFar(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("50%", button.getText().toString());

		download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
		// The clock is advanced by two seconds so that work timed after the success can run and
		// start the install.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		// This is the standard MIME type that Android's package installer handles.
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("/com.xiangwen/com.example.game.apk"));
	}

	@Test
	public void failedPagerDownloadOffersTheDownloadAgain() {
		Application app = RuntimeEnvironment.getApplication();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
		AppHelper res = AppHelper.getInstance(app);
		AppInfoItem item = new AppInfoItem();
		item.packageName = "com.example.tool";
		item.downloadUrl = "http://127.0.0.1:17911/tool.apk";
		ArrayList items = new ArrayList();
		items.add(item);
		AppPagerAdapter pager = new AppPagerAdapter(app, AdManager.getInstance(app), items);
		pager.setActionListener(new ActionListener() {
			public void onAction() {
			}
		});
		View page = (View) pager.instantiateItem(new FrameLayout(app), 0);
		page.findViewById(res.getViewId("app_download_progress")).performClick();

		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		// The pager stores the download id in AppPrefs under the package name plus ApkDLID; -1 is
		// returned when nothing was stored.
		long id = AppPrefs.getLong(app, "com.example.toolApkDLID", -1);
		shadowOf(shadowOf(dm).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
		shadowOf(Looper.getMainLooper()).idle();

		// On failure the user sees the download_failed toast, and the button offers the download
		// again.
		assertEquals(app.getString(res.getStringId("download_failed")), ShadowToast.getTextOfLatestToast());
		assertEquals(app.getString(res.getStringId("download")),
				((TextView) page.findViewById(res.getViewId("app_download_text"))).getText().toString());
	}
}
