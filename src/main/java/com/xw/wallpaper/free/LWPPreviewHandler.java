/*
 * Drives the live wallpaper preview screen from download progress messages. Code 0 moves the
 * progress bar. Code 1 marks completion: it reveals the GL preview once and hides the bar, then
 * either refreshes the install button or reports the finished download and offers to start or
 * install the wallpaper.
 */
package com.xw.wallpaper.free;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bririlor.sdk.store.thrift.model.StatObjectType;
import com.bririlor.codes.StatResult;
import com.bririlor.sdk.store.thrift.model.StatSourceType;
import com.xw.stats.StatisticsReporter;
import com.xw.util.ApkInstaller;
import com.xw.util.AppHelper;
import com.xw.util.AppUtils;

class LWPPreviewHandler extends Handler {
  final LWPPreviewActivity activity;

  LWPPreviewHandler(final LWPPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 0) {
      // Progress is never shown below progressStep: with a step of 10, an arg1 of 4 displays 10,
      // while 35 displays 35.
      if (msg.arg1 < activity.progressStep) {
        activity.progressBar.setProgress(activity.progressStep);
      } else {
        activity.progressBar.setProgress(msg.arg1);
      }
    } else if (msg.what == 1) {
      if (msg.arg1 < activity.progressStep) {
        activity.progressBar.setProgress(activity.progressStep);
      } else {
        activity.progressBar.setProgress(msg.arg1);
      }
      // previewShown makes this swap happen only once, even if several completion messages arrive.
      if ((activity.isPreview) && (!activity.previewShown)) {
        activity.previewShown = true;
        // The GL view takes five sixths of the screen in each direction, for example 900 by 1600
        // pixels on a 1080 by 1920 display, centered by the surfaceview rule.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            activity.displayMetrics.widthPixels * 5 / 6,
            activity.displayMetrics.heightPixels * 5 / 6);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, activity.resources.getViewId("surfaceview"));

        activity.glView.setLayoutParams(params);
        activity.glView.setVisibility(View.VISIBLE);
        activity.previewImage.setVisibility(View.GONE);
        activity.loadingBar.setVisibility(View.GONE);
        activity.optionButton.setOnClickListener(activity.installClickListener);
      }
      activity.progressBar.setVisibility(View.GONE);
      if (activity.isDownloading) {
        // With a share URL the bar is filled to progressStep and the install button is refreshed
        // from appDir, apkFile and apkDownloadId. Without one, only the tip text is hidden.
        if (!TextUtils.isEmpty(activity.previewShareUrl)) {
          activity.progressBar.setProgress(activity.progressStep);
          activity.refreshInstallButton(false, activity.appDir, activity.apkFile,
              activity.apkDownloadId);
        } else {
          activity.tipText.setVisibility(View.GONE);
        }
      } else {
          if (activity.appInfo != null) {
              StatisticsReporter.getInstance(activity.appContext).report(activity.appInfo.id,
                      StatSourceType.MYSHARE.getValue(),
                      StatObjectType.PRODUCT.getValue(),
                      activity.level1,
                      activity.level2,
                      activity.row,
                      activity.col,
                      StatResult.DOWNLOAD_OK.getValue());
          }
          Intent intent = AppUtils.getLaunchIntent(activity.appContext, activity.wallpaperPackage);
          // An existing launch intent means the wallpaper package is already installed, so the tip
          // offers to start it. Otherwise the tip offers to install, and the installer is started
          // on apkFile inside a folder under the external storage directory.
          if (intent != null) {
          activity.tipText.setText(AppHelper
              .getInstance(activity.getApplicationContext()).getString("start_wallpaper"));
          activity.tipText.setOnClickListener(activity.startClickListener);
        } else {
          activity.tipText.setText(AppHelper.getInstance(activity.getApplicationContext()).getString("install"));
          activity.tipText.setOnClickListener(activity.installClickListener);
          String appDir = Environment.getExternalStorageDirectory().getAbsolutePath()
              + "/com.xiangwen";
          String apkFile = activity.apkFile;
          ApkInstaller.install(activity.appContext, appDir + "/" + apkFile);
        }
      }
    } else if (msg.what == 2) {
    }
  }
}
