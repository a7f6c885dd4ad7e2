/*
 * Opens the previewed wallpaper app, first reporting a START_APP statistic when appInfo is set. If
 * the launch fails, it shows a not-found toast and makes sure the com.xiangwen folder exists on
 * external storage. It then calls refreshInstallButton with false, the folder, the file name
 * (package + ".apk") and a download-id key (package + "ApkDLID").
 */
package com.xw.wallpaper.free;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.util.AppUtils;

import java.io.File;

class PreviewInstallClickListener implements View.OnClickListener {

  final LWPPreviewActivity activity;

  PreviewInstallClickListener(LWPPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.appInfo != null) {
      StatisticsReporter.getInstance(activity.appContext)
          .report(activity.appInfo.id, activity.appInfo.sourceType,
              activity.appInfo.productType, activity.level1, activity.level2,
              activity.row, activity.col,
              StatResult.START_APP.getValue());
    }
    if (AppUtils.launchApp(activity.appContext,
        activity.wallpaperPackage)) {

    } else {
      Toast.makeText(
          activity.appContext,
          activity.resources
              .getString("apknotfound"),
          Toast.LENGTH_SHORT).show();
      String sdCardPath = Environment.getExternalStorageDirectory()
          .getAbsolutePath();
      String dir = sdCardPath + "/com.xiangwen";
      String fileName = activity.wallpaperPackage + ".apk";
      File externalFilesDir = new File(dir);
      // If the folder is missing and cannot be created, a toast is shown and the method returns
      // without refreshing the install button.
      if (!externalFilesDir.exists()) {
        if (!externalFilesDir.mkdirs()) {
          Toast.makeText(
              activity.appContext,
              String.format("sdcard not ready", "SDCard Error"),
              Toast.LENGTH_SHORT).show();
          return;
        }
      }
      activity.refreshInstallButton(false, dir,
          fileName, activity.wallpaperPackage + "ApkDLID");
    } 
  }
  
}
