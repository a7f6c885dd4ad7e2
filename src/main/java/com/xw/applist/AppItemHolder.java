/*
 * Holds the views of one app row. AppItemClickListener finds it in the adapter's viewHolders by
 * row index and checks root before it resets the progress bar.
 */
package com.xw.applist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wallpaper.store.view.roundedImageView.RoundedImageView;
import com.xw.view.XWProgressBar;

public class AppItemHolder {
	final AppListAdapter owner;
	public AppItemHolder(AppListAdapter owner) {
		this.owner = owner;
	}
	public View root;
	public RoundedImageView image;
	public TextView title;
	public XWProgressBar progressBar;
	public LinearLayout container;
	public TextView status;
}
