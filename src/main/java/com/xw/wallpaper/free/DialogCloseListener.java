/*
 * Dismisses the AppInfoDialog it was built with when the close icon is clicked.
 */
package com.xw.wallpaper.free;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    final AppInfoDialog dialog;

    DialogCloseListener(final AppInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        dialog.dismiss();
    }
}
