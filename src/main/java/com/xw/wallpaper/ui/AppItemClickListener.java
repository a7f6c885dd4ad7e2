/*
 * Handles taps on the recommended app list. It reads the tapped AppInfoItem from host.appAdapter
 * and reports a click statistic. If the item's previewShareUrl is a URL, it opens it: in the store
 * for "market:" URLs, otherwise as a web link. If it is not a URL, it saves the item's fields to
 * AppPrefs and launches the preview class that the host's E3dPreviewActivity supplies, passing the
 * item in a bundle.
 */
package com.xw.wallpaper.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.wallpaper.free.E3dPreviewActivity;
import com.xw.wallpaper.model.AppInfoItem;

class AppItemClickListener implements AdapterView.OnItemClickListener {
	final AppListHost host;

	AppItemClickListener(AppListHost host) {
		this.host = host;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long arg3) {
		if (host.appAdapter != null) {
			AppInfoItem item = (AppInfoItem) host.appAdapter.getItem(position);
			// statistic
			if (item != null) {
				// Row is fixed at 1 and column is position + 1. For example, tapping position 3
				// reports column 4.
				StatisticsReporter.getInstance(host.context).report(item.id,
						item.sourceType, item.productType,
						StatPageType.RECOMMEND_PAGE.getValue(), 0, 1, position + 1,
						StatResult.CLICK.getValue());
				if (AppUtils.isUrl(item.previewShareUrl)) {
					if (item.previewShareUrl.startsWith("market:")) {
						AppUtils.openMarket(host.context,
								item.previewShareUrl);
					} else {
						AppUtils.openUrl(host.context, item.previewShareUrl);
					}
				} else {
					// host.context must be an E3dPreviewActivity or this cast throws. If the
					// preview class is null, nothing is launched, although the click was already
					// reported above.
					Class<?> previewClass = ((E3dPreviewActivity) host.context)
							.getPreviewClass();
					if (previewClass != null) {
						AppPrefs.put(host.context,
								"packageName", item.packageName);
						AppPrefs.put(host.context,
								"wallpaperName", item.wallpaperName);
						AppPrefs.put(host.context,"previewUrl", item.previewUrl);
						AppPrefs.put(host.context,"previewshareUrl", item.previewShareUrl);
						AppPrefs.put(host.context,"previewZipUrl", item.previewZipUrl);
						AppPrefs.put(host.context,
								"isPreview", item.isPreview);
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putParcelable("APP_INFO", item);
						bundle.putInt("LEVEL_1", StatPageType.RECOMMEND_PAGE.getValue());
						bundle.putInt("ROW", 1);
						bundle.putInt("COL", position + 1);

						intent.setClass(host.context, previewClass);
						final String packageName = host.context.getPackageName();
						// Extra keys carry the app's package name as a prefix, e.g.
						// "<packageName>.Index". Index holds the zero-based position, while COL in
						// the bundle is one-based.
						intent.putExtra(packageName + ".Index", position);
						intent.putExtra(packageName + ".verCode", item.versionCode);
						intent.putExtra(packageName + ".verName", item.versionName);
						intent.putExtra("BUNDLE", bundle);
						host.launchIntent(intent);
					}
				}
			}
		}
	}
}
