/*
 * Stores the view and icon built for one AppPageAdapter position.
 */
package com.xw.applist;

import android.view.View;
import android.widget.ImageView;

public class AppPageHolder {
	final AppPageAdapter owner;
	public AppPageHolder(AppPageAdapter owner) {
		this.owner = owner;
	}
	public View view;
	public ImageView image;
}
