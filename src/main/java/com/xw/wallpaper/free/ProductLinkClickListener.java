/*
 * Opens a product link in WebActivity with the given URL and title when clicked. If the activity
 * has app info, it first reports a click statistic carrying the product's id, source and type, its
 * level and its row and column position.
 */
package com.xw.wallpaper.free;

import android.view.View;

import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;

class ProductLinkClickListener implements View.OnClickListener {
    final LWPPreviewActivity activity;
    final String url;
    final String title;

    ProductLinkClickListener(final LWPPreviewActivity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        if (activity.appInfo != null) {
            StatisticsReporter.getInstance(activity.context).report(activity.appInfo.id,
                    activity.appInfo.sourceType,
                    activity.appInfo.productType,
                    activity.level1,
                    activity.level2,
                    activity.row,
                    activity.col,
                    StatResult.CLICK.getValue());
        }
        WebActivity.start(activity.context, url, title);
    }
}
