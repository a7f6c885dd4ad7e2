/*
 * Shows the last guide page: an image from the "resId" argument and a tv_into view that, when
 * tapped, leaves the guide through GuideEndClickListener. onAttach and onCreate set guideActivity,
 * resId and helper before onCreateView uses them. The click listener reaches guideActivity and
 * helper through this fragment.
 */
package com.xw.wallpaper.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xw.util.AppHelper;
import com.xw.wallpaper.free.GuideActivity;

public class GuideEndFragment extends Fragment {

	/**
	 * Resource id of the guide image.
	 */
	private int resId;
	/**
	 * Set in onAttach. The hosting activity must be a GuideActivity, or the cast throws.
	 */
	GuideActivity guideActivity;
	AppHelper helper ;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// helper and resId must already be set by onCreate. A null helper would throw here.
		View rootView = inflater.inflate(helper.getLayoutId("fragment_guide_end"), null);
		ImageView guideImageView = (ImageView) rootView.findViewById(helper.getViewId("iv_guide"));
		guideImageView.setImageResource(resId);
		
		rootView.findViewById(helper.getViewId("tv_into")).setOnClickListener(new GuideEndClickListener(this));
		return rootView;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		guideActivity = (GuideActivity)activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment must be created with arguments, or getArguments() returns null and this
		// throws. A missing "resId" key reads as 0.
		resId = getArguments().getInt("resId");
		helper = AppHelper.getInstance(getActivity());
	}
}
