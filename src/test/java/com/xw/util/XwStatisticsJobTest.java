/*
 * Checks that clicking a list row's download button sends an AddUserOperationInfo record to
 * StubServer with the item id, page, row and click result. The record may arrive after the click
 * returns, so the test polls the server's received list until it grows past its earlier size.
 */
package com.xw.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.ListView;

import com.bririlor.codes.AddUserOperationInfoRequest;
import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.bririlor.server.StubServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xw.applist.AppListAdapter;
import com.xw.wallpaper.model.AppInfoItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A click's statistics record reaches the server's AddUserOperationInfo. */
@RunWith(RobolectricTestRunner.class)
public class XwStatisticsJobTest {

	@Test
	public void rowClickIsRecordedOnTheServer() throws Exception {
		StubServer server = StubServer.start();
		// received holds every record from earlier tests too, so the count before the click tells
		// when a new record has arrived.
		int before = server.received("AddUserOperationInfo").size();
		Application app = RuntimeEnvironment.getApplication();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
		AppInfoItem item = new AppInfoItem();
		item.id = 7;
		item.packageName = "com.example.game";
		// A market URL is used, so the click is recorded without queuing a download.
		item.downloadUrl = "market://details?id=com.example.game";
		ArrayList items = new ArrayList();
		items.add(item);
		ListView list = new ListView(app);
		AppListAdapter adapter = new AppListAdapter(app, AdManager.getInstance(app), list, items);
		View row = adapter.getView(0, null, list);

		row.findViewById(AppHelper.getInstance(app).getViewId("app_download_text")).performClick();

		List got = server.received("AddUserOperationInfo");
		// Polls for up to 200 × 50 ms, about 10 s.
		for (int i = 0; i < 200 && got.size() == before; i++) {
			Thread.sleep(50);
			got = server.received("AddUserOperationInfo");
		}
		AddUserOperationInfoRequest record = (AddUserOperationInfoRequest) got.get(got.size() - 1);
		assertEquals(7L, record.id);
		assertEquals(StatPageType.HQ_APP_PAGE.getValue(), record.page);
		// Row 1 for list position 0: the record counts rows from 1.
		assertEquals(1, record.row);
		assertEquals(StatResult.CLICK.getValue(), record.result);
	}
}
