/*
 * Key listener that returns true for the back key, so a dialog using it consumes back presses.
 * Other keys return false and keep their normal handling.
 */
package com.xw.wallpaper.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	final BaseRequestFragment owner;

	BackKeyListener(BaseRequestFragment owner) {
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
