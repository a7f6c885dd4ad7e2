/*
 * Handles a tap on an app row's progress bar. An installed app is launched; otherwise the click is
 * reported and the item is opened as a link, installed from an APK already saved, or downloaded
 * through DownloadManager. The bar's tag gives the row index, which picks the item, its
 * DownloadState and its holder from the adapter's parallel lists.
 */
package com.xw.applist;

import android.app.DownloadManager;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.util.ApkInstaller;
import com.xw.util.AppUtils;
import com.xw.view.XWProgressBar;
import com.xw.wallpaper.model.AppInfoItem;
import com.xw.wallpaper.model.DownloadTask;

import java.io.File;

class AppItemClickListener implements View.OnClickListener {
	final AppListAdapter owner;
	AppItemClickListener(AppListAdapter owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		XWProgressBar bar = (XWProgressBar) v; 
		// The tag must be the row index as a decimal string; a tag that is not a number throws
		// NumberFormatException.
		int index = Integer.parseInt((String)bar.getTag());
		AppInfoItem item = (AppInfoItem) owner.appInfos.get(index);
		item.position = index;
		if (AppUtils.getLaunchIntent(owner.context, item.packageName) != null) {
			AppUtils.launchApp(owner.context, item.packageName);
		} else {
			// Reported positions are 1-based, so row 0 is sent as 1.
			StatisticsReporter.getInstance(owner.context).report(item.id, item.sourceType, item.productType, StatPageType.HQ_APP_PAGE.getValue(), 0, index + 1, 1, StatResult.CLICK.getValue());

			// Only a downloadUrl that AppUtils.isUrl rejects goes on to the DownloadManager path
			// below.
			if (AppUtils.isUrl(item.downloadUrl)) {
				if (item.downloadUrl.startsWith("market:")) {
					AppUtils.openMarket(owner.context, item.downloadUrl);
				} else {
					AppUtils.openUrl(owner.context, item.downloadUrl);
				}
				return;
			}
			// State 1 means a download has already started for this row. Checking it under the
			// same lock used when setting it stops a second tap from enqueuing a duplicate.
			synchronized(owner.itemStates) {
				if (((DownloadState) owner.itemStates.get(index)).state == 1) {
					return;
				}
			}

			File sd = Environment.getExternalStorageDirectory();
			if (sd == null) {
				Toast.makeText(owner.context, String.format(
						"sdcard not ready", "SDCard Error"),
						Toast.LENGTH_SHORT).show();
				return;
			}
			String path = sd.getAbsolutePath() 
					+ "/com.xiangwen";
			String name;
			// Example: package com.example.app gives com.example.app.apk. With no package the
			// display name is used, and with neither, download.apk.
			if (item.packageName != null && item.packageName.length() != 0) {
				name = item.packageName + ".apk";
			} else if (item.name != null && item.name.length() != 0) {
				name = item.name + ".apk";
			} else {
				name = "download.apk";
			}
			// Keeps only the last path segment, so a name such as a/b.apk becomes b.apk and the
			// file stays inside the folder.
			name = new File(name).getName();

			File dir = new File(path);
			if (!dir.exists()) {
				if (!dir.mkdirs()) {
					Toast.makeText(owner.context, String.format(
							"sdcard not ready", "SDCard Error"),
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
			File file = new File(path + "/" + name);
			PackageInfo archive = file.exists() ? AppUtils.getArchivePackageInfo(owner.context, file.getPath()) : null;
			// A saved file whose archive package matches the item is installed without downloading
			// it again.
			if (archive != null && archive.packageName.equals(item.packageName)) {
				
				ApkInstaller.install(owner.context, path + "/" + name);
			} else {
				// A file there that is not a whole APK of the item's package is downloaded anew.
				file.delete();
				// run download progress
				DownloadManager.Request request = new DownloadManager.Request(
						Uri.parse(item.downloadUrl));
				//直接使用权限
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && owner.hasNotificationPermission) {
					request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
				}
				request.setVisibleInDownloadsUi(false);
				request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
						| DownloadManager.Request.NETWORK_WIFI);
				// The APK folder is not one of the standard public directories, which Android 10
				// and later refuse there; the file path names it directly.
				request.setDestinationUri(Uri.fromFile(new File(path, name)));

				AppItemHolder holder = (AppItemHolder) owner.viewHolders.get(index);
				if (holder.root != null) {
					if (bar != null) {
						bar.setText(owner.appHelper.getString("rcv2_info_pre"));
					}
					bar.setText("0%");
					bar.setProgress(0);
				}
				// The state is set before enqueue, so a tap that arrives while the request is
				// being queued already sees the download as running.
				synchronized(owner.itemStates) {
					DownloadState state = (DownloadState) owner.itemStates.get(index);
					state.state = 1;
				}
				
				long id = owner.downloadTracker.enqueue(request);
				// The id returned by enqueue ties later download events to this item and to the
				// adapter's handler.
				owner.downloadTracker.registerTask(id, new DownloadTask(0L, item, owner.handler));
			}
		}
	}
}
