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
		int arg1 = msg.arg1;
		int arg2 = msg.arg2;
		PagerViewHolder viewHolder = (PagerViewHolder) pager.viewHolders.get(arg2);
		if ((int) msg.what == 0) {
			XWProgressBar view = viewHolder.progressview;
			TextView progressTextView = viewHolder.progressTextView;
			if (view != null) {
				view.setProgress(arg1);
			}
			if (progressTextView != null) {
				progressTextView.setText(arg1 + "%");
			}
			synchronized (pager.itemStates) {
				PagerItemState state = (PagerItemState) pager.itemStates.get(arg2);
				// downloading
				state.state = 1;
				state.position = arg1;
			}
		} else if ((int) msg.what == 1) {
			XWProgressBar view = viewHolder.progressview;
			TextView progressTextView = viewHolder.progressTextView;
			if (view != null) {
				view.setProgress(arg1);
				view.setOnClickListener(pager.downloadClickListener);
			}
			if (progressTextView != null) {
				
				progressTextView.setText(pager.appHelper.getStringId("install_apk"));
			}
			
			synchronized (pager.itemStates) {
				PagerItemState state = (PagerItemState) pager.itemStates.get(arg2);
				// downloaded
				state.state = 2;
				state.position = arg1;
			}
			AppInfoItem grid = (AppInfoItem) pager.appInfos.get(arg2);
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
		} else if ((int) msg.what == 2) {
			XWProgressBar view = viewHolder.progressview;
			TextView progressTextView = viewHolder.progressTextView;
			AppInfoItem grid = (AppInfoItem) pager.appInfos.get(arg2);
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
