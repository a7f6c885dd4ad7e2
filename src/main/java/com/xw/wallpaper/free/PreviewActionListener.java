/*
 * Maps the preview screen's dialog events to actions: 100 finishes the activity, 1 opens settings,
 * and 3 launches or downloads the promoted app, but only when promoteInfo is set. Rate selections
 * are ignored.
 */
package com.xw.wallpaper.free;

import com.xw.util.AppUtils;

class PreviewActionListener implements RateSelectListener {
	final E3dPreviewActivity activity;

	PreviewActionListener(E3dPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogEvent(int event, String value) {
		if (event == 100) {
			activity.finish();
		} else if (event == 1) {
			activity.openSettings();
		} else if (event == 3) {
			if (activity.promoteInfo != null) {
				AppUtils.launchOrDownload(
						activity.context,
						activity.promoteInfo.packageName,
						activity.promoteInfo,
						E3dPreviewActivity.sharedHandler,
						E3dPreviewActivity.wallpaperHelper);
			}
		}
	}

	@Override
	public void onRateSelected(String rateName, int position) {
	}
}
