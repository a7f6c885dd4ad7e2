/*
 * Starts the preview's APK download when the tv_textTip view is clicked, matching by resource id
 * rather than by view instance.
 */
package com.xw.wallpaper.free;

import android.view.View;

import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.util.AppHelper;
import com.xw.util.AppPrefs;

class PreviewDownloadClickListener implements View.OnClickListener {

  final LWPPreviewActivity activity;

  PreviewDownloadClickListener(LWPPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == AppHelper.getInstance(activity.appContext)
        .getViewId("tv_textTip")) {
      // Clearing the listener first keeps a second tap from queuing another download while the
      // text shows the in-download message.
      activity.tipText.setOnClickListener(null);
      activity.tipText.setText(AppHelper
          .getInstance(activity.getApplicationContext()).getString("indownload"));
      if (activity.appInfo != null) {
        StatisticsReporter.getInstance(activity.appContext).report(activity.appInfo.id,
            activity.appInfo.sourceType, activity.appInfo.productType, activity.level1,
            activity.level2, activity.row, activity.col,
            StatResult.DOWNLOAD.getValue());
      }
      long apkDownloadId = activity.enqueueDownload(
          activity.previewShareUrl,
          "com.xiangwen", activity.apkFile);
      // The id returned by enqueueDownload is stored under the key held in activity.apkDownloadId,
      // not under a fixed name.
      AppPrefs.put(activity.appContext,
          activity.apkDownloadId, apkDownloadId);
      // The bar starts at progressStep rather than zero and only becomes visible here.
      activity.progressBar.setProgress(
          activity.progressStep);
      activity.progressBar.setVisibility(View.VISIBLE);
    }
  }
}
