package com.xw.wallpaper.free;

import com.xw.util.AppUtils;

class PreviewActionListener implements RateSelectListener {
	final E3dPreviewActivity activity;

	PreviewActionListener(E3dPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogEvent(int ratingValue, String ratingMessage) {
		if (ratingValue == 100) {
			activity.finish();
		} else if (ratingValue == 1) {
			activity.openSettings();
		} else if (ratingValue == 3) {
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
	public void onRateSelected(String packageName, int ratingValue) {
	}
}
