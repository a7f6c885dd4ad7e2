package com.xw.wallpaper.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xw.util.AppHelper;

/**
 * A single guide page that shows the image given by the "resId" argument.
 */
public class GuideImageFragment extends Fragment {

	/**
	 * Resource id of the guide image.
	 */
	private int resId;
	private Activity activity ;
	private AppHelper	helper;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Relies on helper and resId set in onCreate. The layout is inflated with no parent, so
		// the root's layout params from XML are not applied.
		View rootView = inflater.inflate(helper.getLayoutId("fragment_guide_image"), null);
		ImageView guideImageView = (ImageView) rootView.findViewById(helper.getViewId("iv_guide"));
		guideImageView.setImageResource(resId);
		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		helper = AppHelper.getInstance(getActivity());
		resId = getArguments().getInt("resId");
	}

}
