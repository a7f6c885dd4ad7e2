/*
 * Key listener for the share progress dialog. It returns true for the back key, so the dialog
 * consumes it, and false for other keys so they go through normal handling.
 */
package com.xw.wallpaper.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ShareProgressKeyListener implements DialogInterface.OnKeyListener {
	final ShareProgressDialog owner;

	ShareProgressKeyListener(ShareProgressDialog owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return false;
	}
}
