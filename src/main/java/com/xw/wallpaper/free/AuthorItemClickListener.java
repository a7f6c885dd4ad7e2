/*
 * Handles taps on the designer page's grid of app items. It reports a click statistic with a row
 * and column worked out from the tap position, then either opens the item's share URL, or saves
 * the item's fields to AppPrefs and starts the activity's action with the item parcelled in a
 * bundle. The second path runs only when the activity has an action set. Nothing happens if the
 * adapter or the item at the position is null.
 */
package com.xw.wallpaper.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

class AuthorItemClickListener implements AdapterView.OnItemClickListener {
  
  final AuthorInfoActivity activity;

  AuthorItemClickListener(AuthorInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position,
      long id) {
    if (activity.gridAdapter != null) {
      AppInfoItem item = (AppInfoItem) activity.gridAdapter.getItem(position);
      if (item != null) {
        
        // 统计上报
        int row = position / 3 + 1;
        int col = position % 3 + 1;
        StatisticsReporter.getInstance(activity.context).report(item.id, item.sourceType, item.productType,
            StatPageType.DESIGNER_PAGE.getValue(), 0, row, col, StatResult.CLICK.getValue());
        
        // A URL-shaped share link takes priority, with "market:" links sent to the app market; the
        // preview branch below runs only when the link is not a URL.
        if (AppUtils.isUrl(item.previewShareUrl)) {
          if (item.previewShareUrl.startsWith("market:")) {
            // 跳转到应用市场
            AppUtils.openMarket(activity.context, item.previewShareUrl);
          } else {
            AppUtils.openUrl(activity.context, item.previewShareUrl);
          }
        } else {
          // With no action set on the activity, a non-URL item produces only the statistic above.
          if (activity.action != null) {
            // 单应用大图预览
            AppPrefs.put(activity.context, "packageName", item.packageName);
            AppPrefs.put(activity.context, "wallpaperName",
                item.wallpaperName);
            AppPrefs.put(activity.context, "previewUrl", item.previewUrl);
            AppPrefs.put(activity.context, "previewshareUrl",
                item.previewShareUrl);
            AppPrefs.put(activity.context, "isPreview", item.isPreview);
            AppPrefs.put(activity.context, "previewZipUrl", item.previewZipUrl);

            Intent intent = new Intent(activity.action);
            Bundle extras = new Bundle();
            extras.putParcelable("APP_INFO", item);
            extras.putInt("LEVEL_1",
                StatPageType.DESIGNER_PAGE.getValue());
            // Unlike the statistic above, these extras carry a fixed row of 1 and a column of
            // position + 1, so position 7 gives column 8.
            extras.putInt("ROW", 1);
            extras.putInt("COL", position + 1);
            String packageName = activity.context.getPackageName();
            // These keys are prefixed with the app's own package name, so the receiving activity
            // must read them with the same prefix.
            intent.putExtra(packageName + ".Index", position);
            intent.putExtra(packageName + ".verCode", item.versionCode);
            intent.putExtra(packageName + ".verName", item.versionName);
            intent.putExtra("BUNDLE", extras);
            activity.startActivity(intent);
          }
        }
      }
    }
  }
}
