/*
 * Maps a clicked share row to a share action. It uses the owner's hasWeixin and hasWeibo flags to
 * work out which target each position holds, then dismisses the dialog.
 */
package com.xw.wallpaper.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.xw.util.AppUtils;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
	final ShareDialog owner;
	final Activity activity;

	ShareItemClickListener(ShareDialog owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Row 0 is WeChat when it is installed, otherwise Weibo if that is installed, otherwise
		// the generic share.
		switch (position) {
		case 0:
			if (owner.hasWeixin) {
				boolean success = AppUtils.shareImageToWeixin(activity,
						owner.fileUri, owner.description);
				// If the image share to WeChat fails, it retries as a web page share when
				// shareUrlOther is non-empty. Otherwise it falls back to the generic share.
				if (!success) {
					if (!TextUtils.isEmpty(owner.shareUrlOther)) {
						AppUtils.shareWebPageToWeixin(activity,
								owner.shareUrlOther, owner.shareUrl,
								owner.previewBitmap, owner.description);
					} else {
						AppUtils.shareToOthers(activity,
								owner.fileUri, owner.description,
								owner.shareUrl);
					}
				}
			} else if (owner.hasWeibo) {
				AppUtils.shareToWeibo(activity,
						owner.fileUri, owner.description);
			} else {
				AppUtils.shareToOthers(activity,
						owner.fileUri, owner.description,
						owner.shareUrl);
			}
			break;
		// With WeChat present, row 1 is Weibo if installed, else the generic share. Without
		// WeChat, row 1 exists only when Weibo is installed.
		case 1:
			if (owner.hasWeixin) {
				if (owner.hasWeibo) {
					AppUtils.shareToWeibo(activity, owner.fileUri,
							owner.description);
				} else {
					AppUtils.shareToOthers(activity,
							owner.fileUri, owner.description,
							owner.shareUrl);
				}
			} else {
				if (owner.hasWeibo) {
					AppUtils.shareToOthers(activity,
							owner.fileUri, owner.description,
							owner.shareUrl); // weibo is the first one
				}
				// do nothing
			}
			break;
		// Row 2 exists only when both WeChat and Weibo are installed.
		case 2:
			if (owner.hasWeixin && owner.hasWeibo) {
				// share to others, weixin is the first one while weibo is the
				// second one
				AppUtils.shareToOthers(activity,
						owner.fileUri, owner.description,
						owner.shareUrl);
			}
			break;
		}
		// The dialog closes after any row, including positions that trigger no action.
		owner.dismiss();
	}
}
