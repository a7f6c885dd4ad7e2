/*
 * Click handler that moves host.pageSwitcher back to its first page, index 0.
 */
package com.xw.wallpaper.ui;

import android.view.View;

class PageSwitchClickListener implements View.OnClickListener {
	final AppListHost host;

	PageSwitchClickListener(AppListHost host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		host.pageSwitcher.setCurrentItem(0);
	}

}
