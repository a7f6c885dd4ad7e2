/*
 * Keeps one grid cell's views as its tag, so ImageGridAdapter refills a recycled cell without
 * repeating findViewById.
 */
package com.xw.applist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wallpaper.store.view.roundedImageView.RoundedImageView;

public class ImageGridHolder {
	final ImageGridAdapter owner;
	public ImageGridHolder(ImageGridAdapter adapter) {
		this.owner = adapter;
	}
	public View root;
	public RoundedImageView image;
	public TextView title;
	public ImageView icon;
}
