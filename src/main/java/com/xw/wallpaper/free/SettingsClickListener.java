/*
 * Opens the settings screen from the preview page. Each click first reports a CLICK statistic for
 * the preview page, then starts E3dSettingActivity with a slide-in-from-right transition.
 */
package com.xw.wallpaper.free;

import android.content.Intent;
import android.view.View;

import com.bririlor.service.api.data.stats.StatApp;
import com.bririlor.service.api.data.stats.StatCategory;
import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;

class SettingsClickListener implements View.OnClickListener {
	final E3dPreviewActivity activity;

	SettingsClickListener(E3dPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StatisticsReporter.getInstance(activity.context).report(
				0,
				StatApp.MYSHARE.getValue(),
				StatCategory.PRODUCT.getValue(),
				StatPageType.PREVIEW_PAGE.getValue(),
				0,
				0,
				0,
				StatResult.CLICK.getValue());
		Intent intent = new Intent(activity, E3dSettingActivity.class);
		activity.startActivity(intent);
		// The transition has to follow startActivity to apply to this launch. It reads the preview
		// activity's resHelper, so that helper must already be set.
		activity.overridePendingTransition(
				activity.resHelper.getAnimId("easy3d_slide_in_from_right"),
				activity.resHelper.getAnimId("easy3d_slide_out_to_left"));
	}
}
