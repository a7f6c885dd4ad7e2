/*
 * Handles clicks on a pager button whose app is installed. It reads the item index from the view's
 * string tag and launches that package. If the launch fails, it shows a not-found toast and
 * redraws the page through refreshItem.
 */
package com.xw.applist;

import android.view.View;
import android.widget.Toast;

import com.xw.util.AppUtils;
import com.xw.view.XWProgressBar;
import com.xw.wallpaper.model.AppInfoItem;

class ApkMissingClickListener implements View.OnClickListener {
	
	final AppPagerAdapter pager;
	
	ApkMissingClickListener(AppPagerAdapter pager) {
		this.pager = pager;
	}
	
	@Override
	public void onClick(View v) {
		
		XWProgressBar view = (XWProgressBar) v;
		int position = Integer.parseInt((String) v.getTag());
		AppInfoItem grid = (AppInfoItem) pager.appInfos.get(position);
		grid.position = position;
		if (!AppUtils.launchApp(pager.context, grid.packageName)) {
			Toast.makeText(pager.context, pager.appHelper.getStringId("apknotfound"), Toast.LENGTH_SHORT).show();
			pager.refreshItem(position);
		}
	}

}
