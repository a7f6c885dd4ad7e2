/*
 * Callback for the dialogs, carrying generic dialog events and the chosen rate's title and list
 * position.
 */
package com.xw.wallpaper.free;

public interface RateSelectListener {
	public void onDialogEvent(int index, String value);

	public void onRateSelected(String title, int type);
}
