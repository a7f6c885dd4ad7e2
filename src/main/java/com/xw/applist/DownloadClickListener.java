/*
 * Handles a click on a pager page's button. A value that AppUtils.isUrl accepts goes to openMarket
 * when it starts with market:, and to openUrl otherwise. Otherwise the APK is installed if a
 * matching file already sits in the external storage folder, or downloaded there. Starting a
 * download marks the item downloading, disables the button and enqueues a DownloadManager request
 * through AdManager. It also registers a DownloadTask tied to the pager's downloadHandler and
 * stores the id in AppPrefs, where refreshItem finds it later.
 */
package com.xw.applist;

import android.app.DownloadManager;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.xw.util.ApkInstaller;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.view.XWProgressBar;
import com.xw.wallpaper.model.AppInfoItem;
import com.xw.wallpaper.model.DownloadTask;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {

	final AppPagerAdapter pager;
	
	DownloadClickListener(AppPagerAdapter pager) {
		this.pager = pager;
	}
	
	@Override
	public void onClick(View v) {
		
		// Runs before anything else, even when the click only opens a URL.
		pager.actionListener.onAction();
		
		XWProgressBar view = (XWProgressBar) v;
		// The tag holds the item index set in initViews.
		int position = Integer.parseInt((String) v.getTag());
		AppInfoItem grid = (AppInfoItem) pager.appInfos.get(position);
		grid.position = position;
		if (AppUtils.isUrl(grid.downloadUrl)) {

			if (grid.downloadUrl.startsWith("market:")) {
				AppUtils.openMarket(pager.context, grid.downloadUrl);
			} else {
				AppUtils.openUrl(pager.context, grid.downloadUrl);
			}

		} else {
			File sdcardDir = Environment.getExternalStorageDirectory();
			if (sdcardDir == null) {
				Toast.makeText(
						pager.context,
						String.format("sdcard not ready",
								"SDCard Error"), Toast.LENGTH_SHORT)
						.show();
				return;
			}
			String DirPath = sdcardDir.getAbsolutePath() + "/com.xiangwen";
			// Check Folder,and create it.
			String ApkName = (grid.packageName != null && grid.packageName.length() != 0) ? (grid.packageName + ".apk")
					: ((grid.name != null && grid.name.length() != 0) ? (grid.name + ".apk") : "download.apk");

			File dir = new File(DirPath);
			// Creates the folder on first use; a failed mkdirs ends the click with a toast.
			if (dir == null || !dir.exists()) {
				if (dir != null && !dir.mkdirs()) {
					Toast.makeText(
							pager.context,
							String.format("sdcard not ready",
									"SDCard Error"), Toast.LENGTH_SHORT).show();
					return;
				}
			}

			// Same name rule as refreshItem, so both check the same file.
			String ApkPath = DirPath + "/" + ApkName;
			File apkfile = new File(ApkPath);
			PackageInfo archive = apkfile.exists() ? AppUtils.getArchivePackageInfo(pager.context, ApkPath) : null;
			if (archive != null && archive.packageName.equals(grid.packageName)) {
				// A matching APK is installed and no download starts.
				ApkInstaller.install(pager.context, ApkPath);
				return;
			}
			// A file there that is not a whole APK of the item's package is downloaded anew.
			apkfile.delete();

			DownloadManager.Request request = new DownloadManager.Request(
					Uri.parse(grid.downloadUrl));
			// Hidden notifications are requested only on API 11 and up, and only with the
			// download-without-notification permission that VISIBILITY_HIDDEN requires.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
					&& pager.hasNotificationPermission) {
				request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
			}
			request.setVisibleInDownloadsUi(false);
			request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
					| DownloadManager.Request.NETWORK_MOBILE);
			request.setDestinationUri(Uri.fromFile(apkfile));

			View parent = ((PagerViewHolder) pager.viewHolders.get(position)).viewItem;
			if (parent != null) {
				TextView textView = (TextView) parent.findViewById(pager.appHelper
						.getViewId("app_download_text"));
				if (textView != null) {
					textView.setText("0%");
				}
			}

			// The button becomes an empty greyed bar with no listener until DownloadHandler or
			// refreshItem binds one again.
			view.setProgressColor(0xAADDDDDD);
			view.setBackColor(0xAADDDDDD);
			view.resetProgress();
			view.invalidate();
			view.setOnClickListener(null);

			// Marked downloading before enqueue, so updateProgressView will not bind the download
			// listener to this page.
			synchronized (pager.itemStates) {
				PagerItemState state = (PagerItemState) pager.itemStates.get(position);
				// downloading
				state.state = 1;
			}

			long New_DownloaderId = pager.downloadTracker.enqueue(request);
			pager.downloadTracker.registerTask(New_DownloaderId,
					new DownloadTask(0L, grid, pager.downloadHandler));
			// refreshItem reads this key to resume showing the download after the pages are
			// rebuilt.
			AppPrefs.put(pager.context, grid.packageName + "ApkDLID",
					New_DownloaderId);
		}
	}
}
