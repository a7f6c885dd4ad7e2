/*
 * Shows one list row per AppInfoItem with its icon, name, description, star rating and a progress
 * button. The button's label follows the app's state: installed, APK file present, or still to be
 * downloaded. Each row is built once for its position and kept in viewHolders, so convertView is
 * never reused and every row keeps its own text and listener. itemStates holds one DownloadState
 * per item, indexed like appInfos. ListDownloadHandler writes download progress into it, and
 * getView reads it to decide whether a row's button may be clicked. All rows share one
 * AppItemClickListener instance.
 */
package com.xw.applist;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.wallpaper.store.view.roundedImageView.RoundedImageView;
import com.xw.util.AdManager;
import com.xw.util.AppHelper;
import com.xw.util.AppUtils;
import com.xw.view.XWProgressBar;
import com.xw.wallpaper.model.AppInfoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class AppListAdapter extends BaseAdapter {

	@SuppressWarnings("unused")
	private static final String TAG = "AppList";
	private static final boolean DEBUG = false;

	Context context = null;
	ListView listView;
	/**
	 * Untyped list of AppInfoItem; a position in it also indexes viewHolders and itemStates.
	 */
	ArrayList appInfos;
	public AdManager downloadTracker;
	AppHelper appHelper;
	private SharedPreferences prefs;

	/**
	 * One AppItemHolder per list position, padded with nulls and filled lazily by getView.
	 */
	ArrayList viewHolders;

	/**
	 * One DownloadState per position, read and written under this list's monitor; state is one of
	 * the three constants below and progress a percentage.
	 */
	ArrayList itemStates;
	private static final int STATE_IDLE = 0;
	private static final int STATE_DOWNLOADING = 1;
	private static final int STATE_DOWNLOADED = 2;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Set once in the constructor from whether the app holds the permission to download without a
	 * notification.
	 */
	boolean hasNotificationPermission = false;

	/**
	 * Receives download messages for rows and writes them into viewHolders and itemStates.
	 */
	Handler handler = new ListDownloadHandler(this);

	protected DisplayImageOptions displayOptions;
	File sdcardDir;

	/**
	 * appInfos may be null, which leaves itemStates empty and getCount at 0; every state starts
	 * idle (0).
	 */
	public AppListAdapter(Context context,AdManager downloadTracker,
			ListView listView, ArrayList appInfos) {

		this.context = context;
		this.downloadTracker = downloadTracker;
		this.listView = listView;
		this.appInfos = appInfos;

		itemStates = new ArrayList();
		if (this.appInfos != null) {
			for (int i = 0; i < this.appInfos.size(); i++) {
				DownloadState state = new DownloadState(this, 0);
				itemStates.add(state);
			}
		}

		viewHolders = new ArrayList();
		appHelper = AppHelper.getInstance(context);

		hasNotificationPermission = AppUtils.hasPermission(context,
				"android.permission.DOWNLOAD_WITHOUT_NOTIFICATION");

		// Icons are cached on disk and in memory, subsampled by powers of two and decoded as
		// RGB_565, which takes two bytes per pixel.
		displayOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565).build();
		// Without an external storage dir a toast is shown, and getView later skips choosing the
		// button label.
		sdcardDir = Environment.getExternalStorageDirectory();
		if (sdcardDir == null) {
			Toast.makeText(
					context,
					String.format("sdcard not ready",
							"SDCard Error"), Toast.LENGTH_SHORT)
					.show();

		}
	}

	/**
	 * Only idle items get the shared click listener; a downloading or downloaded row keeps
	 * whatever listener it already has.
	 */
	private void bindClickListener(int position, XWProgressBar progressBar) {

		DownloadState state;
		synchronized (itemStates) {
			state = (DownloadState) itemStates.get(position);
		}
		if (state.state == STATE_IDLE) {
			progressBar.setOnClickListener(clickListener);
		}

	}

	/**
	 * Keeps the existing states and appends idle ones only for new positions, so progress on rows
	 * already present survives; e.g. 3 states and 5 items appends 2.
	 */
	public void setAppInfos(ArrayList appInfos) {
		this.appInfos = appInfos;
		for (int i = itemStates.size(); appInfos != null && i < appInfos.size(); i++) {
			itemStates.add(new DownloadState(this, 0));
		}
	}

	/**
	 * Unlike setAppInfos, resets every state to idle; view holders are kept, so rows already built
	 * are reused by position.
	 */
	public void updateData(ArrayList appInfos) {
		
		this.appInfos = appInfos;
		itemStates.clear();

		if (this.appInfos != null) {
			for (int i = 0; i < this.appInfos.size(); i++) {
				DownloadState state = new DownloadState(this, 0);
				itemStates.add(state);
			}
		}
	}
	
	@Override
	public int getCount() {

		return appInfos == null ? 0 : appInfos.size();
	}

	@Override
	public Object getItem(int position) {

		return appInfos.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view;

		// A row is built when no holder exists for this position; otherwise the earlier row for
		// the same position is returned and convertView is ignored.
		if ((viewHolders.size() == 0) || (position >= viewHolders.size()) || (viewHolders.get(position) == null)) {

			view = View.inflate(context, appHelper
					.getLayoutId("easy3d_sidemenu_app_item"), null);

			AppItemHolder viewHolder = new AppItemHolder(this);
			viewHolder.root = view;
			viewHolder.image = (RoundedImageView) view.findViewById(appHelper
					.getViewId("app_logo"));
			viewHolder.title = (TextView) view.findViewById(appHelper
					.getViewId("app_name"));
			viewHolder.status = (TextView) view.findViewById(appHelper
					.getViewId("app_info"));
			viewHolder.progressBar = (XWProgressBar) view
					.findViewById(appHelper.getViewId("app_download_text"));
			viewHolder.container = (LinearLayout) view
					.findViewById(appHelper.getViewId("app_stars"));

			viewHolder.image.setCornerRadius(appHelper.getDimension("app_imageview_corenr"));
			// Locale.ENGLISH.toString() is "en", so only an English device language gets the text
			// size of 28.
			if (String.format("%s", Locale.getDefault().getLanguage())
					.equals(Locale.ENGLISH.toString())) {
				viewHolder.progressBar
						.setTextSize(28);
			}
			// Pads with nulls so set() can reach the position; e.g. size 2 and position 4 adds
			// three nulls, giving size 5.
			while (viewHolders.size() <= position) {
				viewHolders.add(null);
			}
			viewHolders.set(position, viewHolder);
		} else {
			view = ((AppItemHolder) viewHolders.get(position)).root;
		}

		if (appInfos != null && viewHolders != null) {

			AppInfoItem grid = (AppInfoItem) appInfos.get(position);

			AppItemHolder viewHolder = (AppItemHolder) viewHolders.get(position);
			ImageView imageview = viewHolder.image;
			TextView title = viewHolder.title;
			TextView status = viewHolder.status;
			XWProgressBar progressBar = viewHolder.progressBar;
			LinearLayout container = viewHolder.container;

			if (imageview != null) {
				imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			imageLoader.displayImage(grid.iconUrl, imageview, displayOptions, null);
			if (progressBar != null) {
				// The tag is the position as a decimal string, so a click can map the button back
				// to its item.
				progressBar.setTag(Integer.toString(position));
				bindClickListener(position, progressBar);
			}

			if (sdcardDir != null) {
				String DirPath = sdcardDir.getAbsolutePath() + "/com.xiangwen";
				// The file name falls back from package name to app name to download.apk; e.g.
				// package com.a.b gives com.a.b.apk, and an empty package with name Foo gives
				// Foo.apk.
				String ApkName = (grid.packageName != null && grid.packageName.length() != 0) ? (grid.packageName + ".apk")
						: ((grid.name != null && grid.name.length() != 0) ? (grid.name + ".apk") : "download.apk");
				String ApkPath = DirPath + "/" + ApkName;
				File apkfile = new File(ApkPath);

				DownloadState state;

				synchronized (itemStates) {
					state = (DownloadState) itemStates.get(position);
				}
				if ((state.state == STATE_DOWNLOADING)
						|| (state.state == STATE_DOWNLOADED)) {
					int progress = state.progress;
				}

				// An installed package takes priority over any APK on disk: the label becomes the
				// start text and the listener is always bound.
				if (AppUtils.getPackageInfo(context, grid.packageName) != null) {
					progressBar.setText(context.getResources().getString(appHelper.getStringId("start_wallpaper")));
					progressBar.setOnClickListener(clickListener);

				} else if (apkfile.exists()) {
					if (state.state == STATE_IDLE) {
						progressBar.setText(context.getResources().getString(appHelper.getStringId("install_apk")));
						progressBar.setOnClickListener(clickListener);
					}
				} else {
					// With the file gone, a downloaded state falls back to idle, so the row offers
					// a download again.
					if (state.state == STATE_DOWNLOADED) {
						state.state = STATE_IDLE;
					}

					if (state.state == STATE_IDLE) {
						progressBar.setText(context.getResources().getString(appHelper.getStringId("download")));
						progressBar.setOnClickListener(clickListener);
					}
				}
			}

			if (title != null) {
				title.setText(grid.name);
			}
			if (status != null) {
				status.setText(grid.description);
			}
			if (container != null) {
				// Marks the first grid.stars child image views as selected; the container must
				// hold at least that many ImageView children.
				for (int i = 0; i < grid.stars; i++) {
					((ImageView) container.getChildAt(i))
							.setImageResource(appHelper.getDrawableId("star_select"));
				}
			}
		}
		// Row ids are position plus one, so the first row gets id 1 rather than 0.
		view.setId(position + 1);
		return view;
	}

	/**
	 * One listener instance is shared by every row's button.
	 */
	final View.OnClickListener clickListener = new AppItemClickListener(this);
}
