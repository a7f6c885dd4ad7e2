/*
 * Applies download messages to AppListAdapter's rows: arg1 is a percentage, and arg2 a row
 * position into viewHolders, itemStates and appInfos. Code 0 updates the button text and bar and
 * marks the row downloading. Code 1 marks it downloaded, reports a successful download to
 * StatisticsReporter and starts installing the APK named after the package. Code 2 puts the row
 * back to idle with the download label.
 */
package com.xw.applist;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.util.ApkInstaller;
import com.xw.view.XWProgressBar;
import com.xw.wallpaper.model.AppInfoItem;

import java.io.File;

class ListDownloadHandler extends Handler {
	
	final AppListAdapter listAdapter;
	
	ListDownloadHandler(AppListAdapter listAdapter) {
		this.listAdapter = listAdapter;
	}
	
	@Override
	public void handleMessage(Message msg) {
		int progress = msg.arg1;
		int position = msg.arg2;
		listAdapter.listView.getFirstVisiblePosition();
		// viewHolders holds null for rows never built, so the position must belong to a row that
		// getView has created.
		AppItemHolder viewHolder = (AppItemHolder) listAdapter.viewHolders.get(position);
		if (msg.what == 0) {
			XWProgressBar progressBar = viewHolder.progressBar;
			if (progressBar != null) {
				progressBar.setText(progress + "%");
				progressBar.setProgress(progress);
			}
			synchronized (listAdapter.itemStates) {
				DownloadState state = (DownloadState) listAdapter.itemStates.get(position);
				// downloading
				state.state = 1;
				state.progress = progress;
			}
		} else if (msg.what == 1) {
			XWProgressBar progressBar = viewHolder.progressBar;
			if (progressBar != null) {
				progressBar.setText(listAdapter.context.getResources().getString(listAdapter.appHelper
						.getStringId("install_apk")));
			}

			synchronized (listAdapter.itemStates) {
				DownloadState state = (DownloadState) listAdapter.itemStates.get(position);
				// downloaded
				state.state = 2;
				state.progress = progress;
			}

			AppInfoItem grid = (AppInfoItem) listAdapter.appInfos
					.get(position);
			String DirPathA = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/com.xiangwen";
			String ApkName = grid.packageName + ".apk";
			File dirA = new File(DirPathA);
			// The folder is created if missing; if that fails, a toast ends the handling before
			// the report and the install.
			if (!dirA.exists()) {
				if (!dirA.mkdirs()) {
					Toast.makeText(
							listAdapter.context,
							String.format("sdcard not ready",
									"SDCard Error"),
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
			
			// Stat
			StatisticsReporter statistics = StatisticsReporter.getInstance(listAdapter.context);
			// Reports with the app page type and position plus one as a one-based position; e.g.
			// row 0 reports 1.
			statistics.report(grid.id, grid.sourceType, grid.productType,
					StatPageType.HQ_APP_PAGE.getValue(),
					0, position + 1, 1,
					StatResult.DOWNLOAD_OK.getValue());

			String ApkPath = DirPathA + "/" + ApkName;
			// Installation starts right away, with no further click on the row.
			ApkInstaller.install(listAdapter.context, ApkPath);
		} else if (msg.what == 2) {
			XWProgressBar progressBar = viewHolder.progressBar;
			if (progressBar != null) {
				progressBar.setText(listAdapter.context.getResources().getString(listAdapter.appHelper
						.getStringId("download")));
			}
			// Only the state is reset; progress keeps its last value.
			synchronized (listAdapter.itemStates) {
				DownloadState state = (DownloadState) listAdapter.itemStates.get(position);
				// failed: the button downloads again
				state.state = 0;
			}
		}
	}
}
