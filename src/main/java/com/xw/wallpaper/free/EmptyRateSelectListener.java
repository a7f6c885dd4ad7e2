/*
 * Implements RateSelectListener with both callbacks left empty, so dialog events and rate choices
 * are ignored.
 */
package com.xw.wallpaper.free;

public class EmptyRateSelectListener implements RateSelectListener {
	@Override
	public void onDialogEvent(int index, String value){
	}

	@Override
	public void onRateSelected(String title, int type) {
		
	}
}
