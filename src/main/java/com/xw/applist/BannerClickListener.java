/*
 * Handles a tap on a banner. It first reports the banner id and pager position, then acts on
 * actionType. BROWSE opens WebActivity with the banner's url and title. DOWNLOAD sends market:
 * links to the market; when url fails AppUtils.isUrl, it shows a toast, saves the package name
 * under appStorePkgName and starts AppUtils.startDownload to packageName.apk.
 */
package com.xw.applist;

import android.view.View;
import android.widget.Toast;

import com.bririlor.client.store.api.types.BannerAction;
import com.bririlor.client.store.api.types.StatAction;
import com.bririlor.client.store.api.types.StatTarget;
import com.xw.stats.StatisticsReporter;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.wallpaper.free.WebActivity;
import com.xw.wallpaper.model.BannerInfo;

class BannerClickListener implements View.OnClickListener {
	final BannerPagerAdapter owner;
	final BannerInfo banner;
	/**
	 * This is the raw pager position, which can be far above the banner count because the pager
	 * wraps.
	 */
	final int position;
	BannerClickListener(BannerPagerAdapter owner, BannerInfo info, int position) {
		this.owner = owner;
		this.banner = info;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		StatisticsReporter.getInstance(owner.context).report(banner.id, StatAction.MYSHARE.getValue(), StatTarget.PRODUCT.getValue(), 
				owner.pageType, 0,0, position, owner.sourceType);
	
		if (banner.actionType == BannerAction.BROWSE.getValue()) {
			WebActivity.start(owner.context, banner.url, banner.title);
		} else if (banner.actionType == BannerAction.DOWNLOAD.getValue()) {
			if (AppUtils.isUrl(banner.url)) {
				if (banner.url.startsWith("market:")) {
					AppUtils.openMarket(owner.context, banner.url);
				}
			} else {
				Toast.makeText(owner.context, owner.resources.getString("downloading"), Toast.LENGTH_LONG).show();
				AppPrefs.put(owner.context, "appStorePkgName", banner.packageName);
				AppUtils.startDownload(owner.listener, owner.context, banner.packageName, banner.url, banner.packageName + ".apk", owner.handler);
			}
		}
	}
}
