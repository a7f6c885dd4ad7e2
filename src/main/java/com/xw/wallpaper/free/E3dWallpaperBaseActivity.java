/*
 * Builds the More screen from layout, view and string names that AppHelper turns into ids at run
 * time, then gives the pager a MainPagerAdapter built on this activity. onCreate fills every field
 * first and sets the adapter last, so whatever the adapter or WallpaperHandler reads from this
 * activity is already in place when they are created.
 */
package com.xw.wallpaper.free;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.xw.util.AdManager;
import com.xw.util.AppHelper;

/**
 * The More screen: the recommended wallpapers and the HQ apps, one tab each. It is started with
 * the preview's "action", which the wallpapers tab uses to open a picked wallpaper.
 */
public class E3dWallpaperBaseActivity extends FragmentActivity {
	AppHelper resHelper;
	CharSequence firstTabTitle;
	CharSequence secondTabTitle;
	String listArgument;
	/** Downloads started from the tabs' banners and rows. */
	public AdManager downloadManager;
	/** Told of those downloads' progress; a finished one refreshes pager. */
	public Handler downloadListener;
	ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resHelper = AppHelper.getInstance(getApplicationContext());
		setContentView(resHelper.getLayoutId("easy3d_wallpaper_base"));
		// Null when the starting intent has no "action" extra; it is kept as given, with no check.
		listArgument = getIntent().getStringExtra("action");
		firstTabTitle = getText(resHelper.getStringId("wallpapers"));
		secondTabTitle = getText(resHelper.getStringId("hq_apps"));
		downloadManager = AdManager.getInstance(this);
		// Made once per onCreate and bound to this activity, so a recreated activity gets a new
		// handler.
		downloadListener = new WallpaperHandler(this);

		((TextView) findViewById(resHelper.getViewId("title"))).setText(resHelper.getStringId("more"));
		findViewById(resHelper.getViewId("back")).setOnClickListener(new FinishClickListener(this));
		pager = (ViewPager) findViewById(resHelper.getViewId("wallpaper_pager"));
		// Last step: the adapter is built only after the titles, managers and listener above are
		// set.
		pager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
	}
}
