/*
 * Holds the views of one AppPagerAdapter page as public fields for the adapter to fill: image,
 * title, status, progress bar and progress text.
 */
package com.xw.applist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.view.XWProgressBar;

public class PagerViewHolder {
	final AppPagerAdapter owner;
	public PagerViewHolder(AppPagerAdapter owner) {
		this.owner = owner;
	}
	public View viewItem;
	public ImageView imageview;
	public TextView title;
	public TextView status;
	public XWProgressBar progressview;
	public TextView progressTextView;
}
