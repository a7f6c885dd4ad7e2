/*
 * Handles the preview screen's tip text and option button, telling them apart by instance. The tip
 * text installs a downloaded APK from the com.xiangwen folder, and the option button shares a
 * screenshot of the GL view. Each action first reports a statistic when appInfo is set. That
 * statistic is always tagged with the MYSHARE source and PRODUCT type rather than the item's own
 * values. Clicks on any other view are ignored.
 */
package com.xw.wallpaper.free;

import android.view.View;

import com.bririlor.service.protocol.model.types.ProductType;
import com.bririlor.service.protocol.model.types.SourceType;
import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.util.ApkInstaller;
import com.xw.util.ShareHelper;

class PreviewClickListener implements View.OnClickListener {
  
  final LWPPreviewActivity activity;

  PreviewClickListener(LWPPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (v == activity.tipText) {
      // 安装应用
      if (activity.appInfo != null) {
        StatisticsReporter.getInstance(activity.appContext)
            .report(activity.appInfo.id, SourceType.MYSHARE.getValue(), ProductType.PRODUCT.getValue(),
                activity.level1, activity.level2, activity.row, activity.col,
                StatResult.INSTALL.getValue());
      }
      // The install runs even when appInfo is null; the path is sdcardPath, then the fixed folder,
      // then apkFile.
      ApkInstaller
          .install(
              activity.appContext,
              activity.sdcardPath + "/com.xiangwen/" + activity.apkFile);
    } else if (v == activity.optionButton) {
      // 分享
      if (activity.appInfo != null) {
        StatisticsReporter.getInstance(activity.appContext)
            .report(activity.appInfo.id, SourceType.MYSHARE.getValue(), ProductType.PRODUCT.getValue(),
                activity.level1, activity.level2, activity.row, activity.col,
                StatResult.SHARE_IN_PREVIEW_PAGE.getValue());
      }

      ShareHelper.shareScreenshot(activity.appContext, activity.glView,
          activity.renderer, activity.wallpaperName,
          activity.appInfo != null ? activity.appInfo.shareText : null);
    }
  }
}
