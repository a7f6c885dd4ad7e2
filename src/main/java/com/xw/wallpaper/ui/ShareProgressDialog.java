/*
 * A non-cancelable, indeterminate progress dialog showing the "share" string followed by "...".
 * Its key listener also consumes the back key, so the user cannot dismiss it; it stays up until
 * the code dismisses it.
 */
package com.xw.wallpaper.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.xw.util.AppHelper;

public class ShareProgressDialog extends DialogFragment {

	/**
	 * Factory method. Use it instead of the constructor so that setCancelable(false) is applied.
	 */
	public static ShareProgressDialog newInstance() {
		ShareProgressDialog dialog = new ShareProgressDialog();
		dialog.setCancelable(false);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		AppHelper helper = AppHelper.getInstance(getActivity());
		dialog.setMessage(getString(helper.getStringId("share")) + "...");
		dialog.setIndeterminate(true);
		// Both the fragment, through newInstance, and the dialog itself are set non-cancelable.
		dialog.setCancelable(false);
		// This listener consumes the back key.
		dialog.setOnKeyListener(new ShareProgressKeyListener(this));
		return dialog;
	}


}
