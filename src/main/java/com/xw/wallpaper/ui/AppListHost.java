/*
 * Holds the context, adapter, banner listener, image list and pager that the list's listeners use,
 * reached through package-private fields.
 */
package com.xw.wallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * The screen a list of apps lives in, as its click and load listeners see it.
 */
public class AppListHost {
	Context context;
	BaseAdapter appAdapter;
	View.OnClickListener bannerClickListener;
	/** Image URLs handed to the gallery. */
	ArrayList<String> images;
	ViewPager pageSwitcher;

	/**
	 * Starts the intent from the stored context, which must be set before any listener calls this.
	 */
	void launchIntent(Intent intent) {
		context.startActivity(intent);
	}
}
