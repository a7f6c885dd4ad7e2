/*
 * Drives the list and pager adapters of the app list screen under Robolectric and reads back what
 * they put into their views. setUp makes two AppInfoItems and starts the image loader, which
 * getView needs before it can queue an icon. The tests cover text binding, image requests,
 * position wrap-around, download button state across clicks and failures, and view reuse. Resource
 * ids are found by name through AppHelper, so the tests depend on the layout names, not on
 * generated R fields.
 */
package com.xw.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xw.util.AdManager;
import com.xw.util.AppHelper;
import com.xw.view.HorizontalListView;
import com.xw.view.XWProgressBar;
import com.xw.wallpaper.model.AppInfoItem;
import com.xw.wallpaper.model.SelectableView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pager and the two horizontal lists bind their items to their views. */
@RunWith(RobolectricTestRunner.class)
public class XwListAdaptersJobTest {

	Application app;
	AppHelper res;
	/**
	 * JUnit builds a new instance for each test, so this list starts fresh and the isHot change
	 * made in one test never reaches another.
	 */
	ArrayList apps = new ArrayList();

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		res = AppHelper.getInstance(app);
		// The adapters hand their images to the shared ImageLoader, which must be initialised
		// before the first getView or instantiateItem.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
		for (int i = 0; i < 2; i++) {
			apps.add(item(i));
		}
	}

	/**
	 * Each index gives its own name, description, package and URLs, so the assertions can tell
	 * which item a view was bound to.
	 */
	private static AppInfoItem item(int i) {
		AppInfoItem item = new AppInfoItem();
		item.name = "App " + i;
		item.description = "About app " + i;
		item.packageName = "com.example.app" + i;
		item.iconUrl = "http://127.0.0.1:17911/icon" + i + ".png";
		item.downloadUrl = "http://127.0.0.1:17911/app" + i + ".apk";
		return item;
	}

	/** The image a row's loader is fetching (UIL keys it as uri_WxH). */
	private String loadingUri(View view) {
		return ImageLoader.getInstance().getLoadingUriForView(
				(ImageView) view.findViewById(res.getViewId("imageView")));
	}

	@Test
	public void pagerShowsEachAppWithItsDownloadButton() {
		AppPagerAdapter adapter = new AppPagerAdapter(app, AdManager.getInstance(app), apps);
		FrameLayout pager = new FrameLayout(app);

		// Position 3 with two apps binds App 1, because the adapter takes the position modulo the
		// list size (3 % 2 = 1).
		View page = (View) adapter.instantiateItem(pager, 3);

		// instantiateItem adds the page to the container itself, as the first child here.
		assertEquals(page, pager.getChildAt(0));
		assertEquals("App 1", ((TextView) page.findViewById(res.getViewId("app_name"))).getText().toString());
		assertEquals("About app 1", ((TextView) page.findViewById(res.getViewId("app_info"))).getText().toString());
		assertEquals(app.getString(res.getStringId("download")),
				((TextView) page.findViewById(res.getViewId("app_download_text"))).getText().toString());
	}

	@Test
	public void horizontalListsLoadEachItemsImage() {
		HorizontalListView list = new HorizontalListView(app);
		AppPageAdapter appPage = new AppPageAdapter(app, list, apps, 0, 2);
		ArrayList urls = new ArrayList();
		urls.add("http://127.0.0.1:17911/shot0.png");
		urls.add("http://127.0.0.1:17911/shot1.png");
		RcPageAdapter rcPage = new RcPageAdapter(app, list, urls, 0, 2);

		appPage.getView(0, null, null);
		// The check uses startsWith because the loader's key ends with the target size after the
		// URI.
		assertTrue(loadingUri(appPage.getView(1, null, null)).startsWith("http://127.0.0.1:17911/icon1.png_"));
		rcPage.getView(0, null, null);
		assertTrue(loadingUri(rcPage.getView(1, null, null)).startsWith("http://127.0.0.1:17911/shot1.png_"));
	}

	@Test
	public void pagerPagesItsCurrentListWithoutPuttingAViewInTwice() {
		// Lists of 0, 1 and 2 apps, with the current item set to 1, must give exactly 0, 1 and 2
		// child pages. A page added twice would raise the count.
		for (int n = 0; n < 3; n++) {
			ViewPager pager = new ViewPager(app);
			// The pager is attached to a started activity's window so that it measures, lays out
			// and asks the adapter for pages.
			Robolectric.buildActivity(Activity.class).setup().get().setContentView(pager);
			pager.setAdapter(new AppPagerAdapter(app, AdManager.getInstance(app), new ArrayList(apps.subList(0, n))));
			pager.setCurrentItem(1);
			// Running the main looper's queued work lets the pending layout and page creation
			// happen before the children are counted.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(n, pager.getChildCount());
		}
		AppPagerAdapter adapter = new AppPagerAdapter(app, AdManager.getInstance(app), apps);
		ArrayList more = new ArrayList(apps);
		more.add(item(2));
		// After setAppInfos the adapter reads the three-item list, so position 2 now binds the new
		// item instead of wrapping to App 0.
		adapter.setAppInfos(more);
		View page = (View) adapter.instantiateItem(new FrameLayout(app), 2);
		assertEquals("App 2", ((TextView) page.findViewById(res.getViewId("app_name"))).getText().toString());
	}

	/** The download button of a list row, its view made for the row first. */
	private XWProgressBar button(AppListAdapter adapter, int row) {
		return (XWProgressBar) adapter.getView(row, null, null).findViewById(res.getViewId("app_download_text"));
	}

	@Test
	public void downloadButtonsInstallNoForeignFileAndDownloadOnceAgainAfterAFailure() throws Exception {
		// An empty file is placed at the path the download for package app0 would write, so a
		// click that installed whatever is there would be caught.
		File planted = new File(Environment.getExternalStorageDirectory(), "com.xiangwen/com.example.app0.apk");
		planted.getParentFile().mkdirs();
		new FileOutputStream(planted).close();
		AppListAdapter adapter = new AppListAdapter(app, AdManager.getInstance(app), new ListView(app), apps);
		XWProgressBar button = button(adapter, 0);

		button.performClick();
		// The second click must not queue another download or install anything; the cursor count
		// of 1 below proves the first.
		button.performClick();
		assertNull(shadowOf(app).getNextStartedActivity());
		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		Cursor cursor = dm.query(new DownloadManager.Query());
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		// Marking the single queued download as failed, and then running the main looper, lets the
		// adapter see the failure, so the next click queues a second download.
		shadowOf(shadowOf(dm).getRequest(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))))
				.setStatus(DownloadManager.STATUS_FAILED);
		shadowOf(Looper.getMainLooper()).idle();
		button.performClick();
		assertEquals(2, dm.query(new DownloadManager.Query()).getCount());

		AppPagerAdapter pager = new AppPagerAdapter(app, AdManager.getInstance(app), apps);
		// The pager's button is clicked below, so an action listener is set first, even though it
		// does nothing.
		pager.setActionListener(new ActionListener() {
			public void onAction() {
			}
		});
		View page = (View) pager.instantiateItem(new FrameLayout(app), 0);
		// The file is written empty again just before the pager button is clicked, so the pager
		// must also refuse to install it.
		new FileOutputStream(planted).close();
		page.findViewById(res.getViewId("app_download_progress")).performClick();
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void listAdapterKeepsOneFreshStatePerRowOfItsList() {
		AppListAdapter adapter = new AppListAdapter(app, AdManager.getInstance(app), new ListView(app), apps);
		// Clicking row 1 puts it into a download state. After the list grows and is then replaced
		// through updateData, row 1's button must show the plain download text again.
		button(adapter, 1).performClick();
		ArrayList more = new ArrayList(apps);
		more.add(item(2));
		adapter.setAppInfos(more);
		adapter.getView(2, null, null);

		ArrayList others = new ArrayList();
		for (int i = 3; i < 6; i++) {
			others.add(item(i));
		}
		adapter.updateData(others);
		assertEquals(app.getString(res.getStringId("download")), button(adapter, 1).getText().toString());
	}

	/** A row that keeps its selection flag. */
	static class Row implements SelectableView {
		/**
		 * Set and read by ScrollAwareAdapter; the test reads it back to see whether row 150 stayed
		 * selected.
		 */
		boolean selected;
		public void setSelected(boolean flag) { selected = flag; }
		public boolean isSelected() { return selected; }
		public View getView(View view, int i) { return view; }
	}

	@Test
	public void reusedRowsLoseTheMarksOfTheirFormerItems() {
		((AppInfoItem) apps.get(0)).isHot = true;
		ImageGridAdapter grid = new ImageGridAdapter(app, 0, AdManager.getInstance(app), null, apps, 0, 2);
		View cell = grid.getView(0, null, null);
		// The cell made for the hot item 0 is reused for item 1, which is not hot, so its icon
		// mark must be hidden.
		grid.getView(1, cell, null);
		assertEquals(View.GONE, cell.findViewById(res.getViewId("item_icon")).getVisibility());

		ArrayList rows = new ArrayList();
		for (int i = 0; i < 200; i++) {
			rows.add(new Row());
		}
		ListView list = new ListView(app) {
			// With the first visible position fixed at 152, rows 150 and 160 sit on either side of
			// the visible start.
			public int getFirstVisiblePosition() { return 152; }
		};
		ScrollAwareAdapter adapter = new ScrollAwareAdapter(rows, list);
		adapter.getView(150, null, list);
		// Loops until a weakly held new object is collected, which shows that a garbage collection
		// has run before the next getView.
		for (WeakReference probe = new WeakReference(new Object()); probe.get() != null; ) {
			System.gc();
		}
		adapter.getView(160, null, list);
		// Row 150 lies before the visible start and must end up deselected after the adapter
		// handles row 160.
		assertFalse(((Row) rows.get(150)).isSelected());
	}
}
