/*
 * Saves the picked list position under key_power_saving and updates currentRate so the adapter
 * moves the check mark. It then tells the listener the name and position and dismisses the dialog;
 * commit writes synchronously before the dialog closes.
 */
package com.xw.wallpaper.free;

import android.view.View;
import android.widget.AdapterView;

class RateItemClickListener implements AdapterView.OnItemClickListener {
    final RateDialog dialog;

    RateItemClickListener(final RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.dialog.editor.putInt("key_power_saving", position);
        this.dialog.editor.commit();
        this.dialog.currentRate = this.dialog.rateNames[position];
        this.dialog.adapter.notifyDataSetChanged();
        this.dialog.selectListener.onRateSelected(this.dialog.currentRate, position);
        this.dialog.dismiss();
    }
}
