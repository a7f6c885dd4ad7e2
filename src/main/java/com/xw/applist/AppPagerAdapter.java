/*
 * Builds every pager page up front, one per AppInfoItem, each showing the app's icon, name,
 * description and a button that downloads, installs or launches it. Page state lives in three
 * parallel lists indexed by item: itemViews, viewHolders and a PagerItemState per item;
 * setAppInfos rebuilds all three together. refreshItem sets each button's label, colours and click
 * listener. It bases them on whether the package is installed, whether its APK file exists, and a
 * download id stored in AppPrefs. Unfinished downloads get a new DownloadTask tied to
 * downloadHandler. DownloadClickListener starts downloads, and DownloadHandler updates pages as
 * messages arrive; both reach into this adapter's package-private fields.
 */
package com.xw.applist;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xw.util.AdManager;
import com.xw.util.AppHelper;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.util.DownloadStatus;
import com.xw.view.XWProgressBar;
import com.xw.wallpaper.model.AppInfoItem;
import com.xw.wallpaper.model.DownloadTask;

import java.io.File;
import java.util.ArrayList;

public class AppPagerAdapter extends PagerAdapter {

	@SuppressWarnings("unused")
	private static final String TAG = "AppList";
	private static final boolean DEBUG = false;

	Context context = null;
	ArrayList appInfos;
	private LayoutInflater inflater;
	public AdManager downloadTracker;
	AppHelper appHelper;
	private SharedPreferences prefs;

	private ArrayList itemViews = new ArrayList();
	ArrayList viewHolders;

	ArrayList itemStates;
	private static final int STATE_IDLE = 0;
	private static final int STATE_DOWNLOADING = 1;
	private static final int STATE_DOWNLOADED = 2;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	boolean hasNotificationPermission = false;
	
	Handler downloadHandler = new DownloadHandler(this);

	protected DisplayImageOptions displayOptions;
	File sdcardDir;

	public AppPagerAdapter(Context context,AdManager downloadTracker,
			ArrayList appInfos) {

		this.context = context;
		this.downloadTracker = downloadTracker;
		this.appInfos = appInfos;

		// The list must be non-null, because size() is called with no check; every state starts
		// idle.
		itemStates = new ArrayList(this.appInfos.size());
		for (int i = 0; i < this.appInfos.size(); i++) {
			PagerItemState state = new PagerItemState(this, 0);
			itemStates.add(state);
		}

		appHelper = AppHelper.getInstance(context);

		hasNotificationPermission = AppUtils.hasPermission(context,
				"android.permission.DOWNLOAD_WITHOUT_NOTIFICATION");

		displayOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565).build();
		// With no external storage dir, refreshItem returns early, and buttons keep only what
		// updateProgressView gave them.
		sdcardDir = Environment.getExternalStorageDirectory();
		if (sdcardDir == null) {
			Toast.makeText(
					context,
					String.format("sdcard not ready",
							"SDCard Error"), Toast.LENGTH_SHORT)
					.show();
		}

		viewHolders = new ArrayList();
		inflater = LayoutInflater.from(context);
		// Must run last: initViews inflates with appHelper, fills viewHolders and calls
		// refreshItem, which reads sdcardDir.
		initViews();
	}

	/**
	 * Gives the button its default colours and, when the item is idle, the download listener;
	 * refreshItem then overrides both as the item's state requires.
	 */
	private void updateProgressView(int position, View view, TextView status) {

		((XWProgressBar) view).setProgressColor(0xAADDDDDD);
		((XWProgressBar) view).setBackColor(0xFF4BB5C1);

		// bind. skip download progressing.
		PagerItemState state;
		synchronized (itemStates) {
			state = (PagerItemState) itemStates.get(position);
		}
		if (state.state == STATE_IDLE) {
			view.setOnClickListener(downloadClickListener);
		}
	}

	/**
	 * Inflates one page per item in order, so index i in itemViews, viewHolders and appInfos names
	 * the same app. Each button is tagged and indexed with i so click handlers can find the item.
	 */
	private void initViews() {
		for (int i = 0; i < appInfos.size(); i++) {

			AppInfoItem grid = (AppInfoItem) appInfos.get(i);

			View viewItem = View.inflate(context, appHelper
					.getLayoutId("easy3d_sidemenu_app_item"), null);

			PagerViewHolder viewHolder = new PagerViewHolder(this);
			viewHolder.imageview = (ImageView) viewItem.findViewById(appHelper
					.getViewId("app_logo"));
			viewHolder.title = (TextView) viewItem.findViewById(appHelper
					.getViewId("app_name"));
			viewHolder.status = (TextView) viewItem.findViewById(appHelper
					.getViewId("app_info"));
			viewHolder.progressview = (XWProgressBar) viewItem
					.findViewById(appHelper.getViewId("app_download_progress"));
			viewHolder.progressTextView = (TextView) viewItem
					.findViewById(appHelper.getViewId("app_download_text"));
			viewHolder.viewItem = viewItem;

			// viewHolders is empty when this loop starts, so add(i) appends at index i.
			viewHolders.add(i, viewHolder);

			if (viewHolder.imageview != null) {
				viewHolder.imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			imageLoader.displayImage(grid.iconUrl, viewHolder.imageview, displayOptions,
					null);

			if (viewHolder.progressview != null) {
				viewHolder.progressview.setTag(Integer.toString(i));
				viewHolder.progressview
						.setIndex(i);
				viewHolder.progressview.progressListener = null;

				updateProgressView(i, viewHolder.progressview,
						viewHolder.progressTextView);
			}
			// refreshItem reads viewHolders.get(i), so the holder must already be added here.
			refreshItem(i);

			if (viewHolder.title != null) {
				viewHolder.title.setText(grid.name);
			}
			if (viewHolder.status != null) {
				viewHolder.status.setText(grid.description);
			}
			viewItem.setId(i + 1);
			itemViews.add(viewItem);
		}

	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// Wraps the pager position onto the item list; e.g. with 5 apps, position 12 shows item 2.
		// The same view object is added and returned, and isViewFromObject compares them by
		// identity.
		container.addView((View) itemViews.get(position % appInfos.size()));
		return itemViews.get(position % appInfos.size());
	}
	
	/**
	 * Redraws one page's button from scratch. The checks run in order: installed package, then APK
	 * file on disk, then no file. In the last two, a stored download id of 0 or more makes
	 * DownloadManager's status choose between finished and in progress.
	 */
	public void refreshItem(int position) {
		AppInfoItem grid = (AppInfoItem) appInfos
				.get(position);
		PagerViewHolder viewHolder = (PagerViewHolder) viewHolders
				.get(position);
		XWProgressBar progressview = viewHolder.progressview;
		TextView progressTextView = viewHolder.progressTextView;

		if (sdcardDir == null)
			return;

		String DirPath = sdcardDir.getAbsolutePath() + "/com.xiangwen";
		String ApkName = (grid.packageName != null && grid.packageName.length() != 0) ? (grid.packageName + ".apk")
				: ((grid.name != null && grid.name.length() != 0) ? (grid.name + ".apk") : "download.apk");
		String ApkPath = DirPath + "/" + ApkName;
		File apkfile = new File(ApkPath);
		PagerItemState state;
		// Defaults to a full bar; only a downloading or downloaded state replaces it with the
		// stored percentage.
		int progress = 100;

		synchronized (itemStates) {
			state = (PagerItemState) itemStates.get(position);
		}
		if ((state.state == STATE_DOWNLOADING)
				|| (state.state == STATE_DOWNLOADED)) {
			progress = state.progress;
		}
		// DownloadClickListener stores the DownloadManager id for this package under this key.
		String strkey = grid.packageName + "ApkDLID";

		// Installed app: the button launches it through ApkMissingClickListener, which calls back
		// here if the launch fails.
		if (AppUtils.getPackageInfo(context, grid.packageName) != null) {
			progressTextView.setText(appHelper.getStringId("start_apk"));
			progressview.setOnClickListener(apkMissingClickListener);
			progressview.setBackColor(0xAADDDDDD);
			progressview.setProgress(progress);
		} else if (apkfile.exists()) {
			// -1 means no download id is stored.
			long New_DownloaderId = AppPrefs.getLong(context, strkey, -1);
			if (New_DownloaderId >= 0) {
				final DownloadStatus status = downloadTracker
						.queryStatus(context, New_DownloaderId);
				// Finished download: the file is kept only if it parses as a package archive;
				// otherwise it is deleted and the label goes back to download.
				if (status.status == DownloadManager.STATUS_SUCCESSFUL) {
					if (AppUtils.getArchivePackageInfo(context, ApkPath) == null) {
						apkfile.delete();
						progressTextView.setText(appHelper
								.getStringId("download"));
					} else {
						progressview.setBackColor(0xAADDDDDD);
						progressview.setProgress(progress);
						progressTextView.setText(appHelper
								.getStringId("install_apk"));
					}
					progressview.setOnClickListener(downloadClickListener);
				} else {
					// Any status other than successful disables clicks, shows the reported
					// percentage and registers a new DownloadTask with downloadHandler under the
					// same id.
					progressview.setOnClickListener(null);
					progressview.setProgress(status.progress);
					progressTextView.setText(status.progress + "%");
					downloadTracker.registerTask(New_DownloaderId, new DownloadTask(0L,
							grid, downloadHandler));
				}
			} else {
				// No stored id: the file is checked the same way, without asking DownloadManager.
				if (AppUtils.getArchivePackageInfo(context, ApkPath) == null) {
					apkfile.delete();
					progressTextView.setText(appHelper.getStringId("download"));
				} else {
					progressview.setBackColor(0xAADDDDDD);
					progressview.setProgress(progress);
					progressTextView.setText(appHelper.getStringId("install_apk"));
				}
				progressview.setOnClickListener(downloadClickListener);
			}

		} else {
			// No file on disk: a downloaded state drops back to idle, since the APK it referred to
			// is gone.
			if (state.state == STATE_DOWNLOADED) {
				state.state = STATE_IDLE;
			}
			if (state.state == STATE_IDLE) {
				progressTextView.setText(appHelper.getStringId("download"));
			} else {
				progressview.setBackColor(0xAADDDDDD);
			}

			progressview.setProgress(progress);

			long New_DownloaderId = AppPrefs.getLong(context, strkey, -1);
			// A successful status with no file leaves the button offering a fresh download; other
			// statuses show the running progress.
			if (New_DownloaderId >= 0) {
				final DownloadStatus status = downloadTracker
						.queryStatus(context, New_DownloaderId);
				if (status.status == DownloadManager.STATUS_SUCCESSFUL) {
					progressview.setProgressColor(0xAADDDDDD);
					progressview.setBackColor(0xFF4BB5C1);

					progressTextView.setText(appHelper.getStringId("download"));
					progressview.setOnClickListener(downloadClickListener);
				} else {
					progressview.setOnClickListener(null);
					progressview.setProgress(status.progress);
					progressTextView.setText(status.progress + "%");
					downloadTracker.registerTask(New_DownloaderId, new DownloadTask(0L,
							grid, downloadHandler));
				}
			} else {
				progressview.setProgressColor(0xAADDDDDD);
				progressview.setBackColor(0xFF4BB5C1);

				progressTextView.setText(appHelper.getStringId("download"));
				progressview.setOnClickListener(downloadClickListener);
			}
		}
	}

	/**
	 * Shared listener for download and install clicks on every page.
	 */
	final View.OnClickListener downloadClickListener = new DownloadClickListener(this);

	/**
	 * Shared listener for pages whose app is installed.
	 */
	final View.OnClickListener apkMissingClickListener = new ApkMissingClickListener(this);
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		// Only detaches the view; the page stays in itemViews and is added again by
		// instantiateItem.
		container.removeView((View) object);

	}

	// Endless paging from three apps on, so that the pages either side of the current one hold
	// other views; positions wrap around in instantiateItem.
	@Override
	public int getCount() {
		return appInfos.size() < 3 ? appInfos.size() : Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		return view == object;
	}

	/**
	 * Must be set before any download click, since DownloadClickListener calls it without a null
	 * check.
	 */
	ActionListener actionListener;
	public void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
	}
	
	/**
	 * Replaces everything: all states reset to idle and every page is rebuilt, so the new list
	 * must be non-null.
	 */
	public void setAppInfos(ArrayList appInfos) {
		this.appInfos = appInfos;
		itemStates.clear();
		for (int i = 0; i < this.appInfos.size(); i++) {
			itemStates.add(new PagerItemState(this, 0));
		}
		viewHolders.clear();
		itemViews.clear();
		initViews();
	}
}
