/*
 * Stores the view and image built for one RcPageAdapter position.
 */
package com.xw.applist;

import android.view.View;
import android.widget.ImageView;

public class RcPageHolder {
	final RcPageAdapter owner;
	public RcPageHolder(RcPageAdapter owner) {
		this.owner = owner;
	}
	public View view;
	public ImageView image;
}
