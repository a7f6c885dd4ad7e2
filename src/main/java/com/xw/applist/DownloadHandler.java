/*
 * Applies download messages to the pager's pages on the handler's thread. arg1 is a percentage and
 * arg2 an item index into viewHolders, itemStates and appInfos. Code 0 moves the bar and text and
 * records the item as downloading. Code 1 records it as downloaded, offers install and then checks
 * the file; code 2 only checks the file. The check rebuilds the path from the package name. When
 * the file does not parse as a package archive, it shows a failure toast, deletes the file and
 * binds the download listener again.
 */
package com.xw.applist;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.xw.util.AppUtils;
import com.xw.view.XWProgressBar;
import com.xw.wallpaper.model.AppInfoItem;

import java.io.File;

class DownloadHandler extends Handler {
	
	final AppPagerAdapter pager;
	
	DownloadHandler(AppPagerAdapter pager) {
		this.pager = pager;
	}
	
	@Override
	public void handleMessage(Message msg) {
		int progress = msg.arg1;
		int position = msg.arg2;
		// arg2 indexes viewHolders directly, so it must be below the current number of items.
		PagerViewHolder viewHolder = (PagerViewHolder) pager.viewHolders.get(position);
		if (msg.what == 0) {
			XWProgressBar view = viewHolder.progressview;
			TextView progressTextView = viewHolder.progressTextView;
			if (view != null) {
				view.setProgress(progress);
			}
			if (progressTextView != null) {
				progressTextView.setText(progress + "%");
			}
			// State is written under the list's monitor, the same lock the adapter holds when
			// reading it.
			synchronized (pager.itemStates) {
				PagerItemState state = (PagerItemState) pager.itemStates.get(position);
				// downloading
				state.state = 1;
				state.progress = progress;
			}
		} else if (msg.what == 1) {
			XWProgressBar view = viewHolder.progressview;
			TextView progressTextView = viewHolder.progressTextView;
			if (view != null) {
				view.setProgress(progress);
				// With the listener back, the next click installs the file, since
				// DownloadClickListener installs a matching APK it finds.
				view.setOnClickListener(pager.downloadClickListener);
			}
			if (progressTextView != null) {
				
				progressTextView.setText(pager.appHelper.getStringId("install_apk"));
			}
			
			synchronized (pager.itemStates) {
				PagerItemState state = (PagerItemState) pager.itemStates.get(position);
				// downloaded
				state.state = 2;
				state.progress = progress;
			}
			AppInfoItem grid = (AppInfoItem) pager.appInfos.get(position);
			String DirPathA = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/com.xiangwen";
			// The name here always comes from the package name, with no fallback to the app name.
			String ApkName = grid.packageName + ".apk";
			File dirA = new File(DirPathA);
			// The folder is created if missing; if that fails, a toast ends the handling before
			// the file check.
			if (!dirA.exists()) {
				if (!dirA.mkdirs()) {
					Toast.makeText(
							pager.context,
							String.format("sdcard not ready",
									"SDCard Error"), Toast.LENGTH_SHORT)
							.show();
					return;
				}
			}
			String ApkPath = DirPathA + "/" + ApkName;
			File apkfile = new File(ApkPath);
			// A file that does not parse as a package archive is deleted, and the button offers a
			// new download.
			if (AppUtils.getArchivePackageInfo(pager.context, ApkPath) == null) {
				Toast.makeText(pager.context, pager.appHelper.getStringId("download_failed"), Toast.LENGTH_SHORT).show();
				apkfile.delete();
				progressTextView.setText(pager.appHelper.getStringId("download"));
				view.setOnClickListener(pager.downloadClickListener);
			} 
		} else if (msg.what == 2) {
			XWProgressBar view = viewHolder.progressview;
			TextView progressTextView = viewHolder.progressTextView;
			AppInfoItem grid = (AppInfoItem) pager.appInfos.get(position);
			String DirPathA = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/com.xiangwen";
			String ApkName = grid.packageName + ".apk";
			File dirA = new File(DirPathA);
			if (!dirA.exists()) {
				if (!dirA.mkdirs()) {
					Toast.makeText(
							pager.context,
							String.format("sdcard not ready",
									"SDCard Error"), Toast.LENGTH_SHORT)
							.show();
					return;
				}
			}
			String ApkPath = DirPathA + "/" + ApkName;
			File apkfile = new File(ApkPath);
			if (AppUtils.getArchivePackageInfo(pager.context, ApkPath) == null) {
				Toast.makeText(pager.context, pager.appHelper.getStringId("download_failed"), Toast.LENGTH_SHORT).show();
				apkfile.delete();
				progressTextView.setText(pager.appHelper.getStringId("download"));
				view.setOnClickListener(pager.downloadClickListener);
			} 
		}
	}
}
