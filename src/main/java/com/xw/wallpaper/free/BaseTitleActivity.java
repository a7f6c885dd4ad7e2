/*
 * Base class for the title-bar screens; it fixes the set-up order and routes network request
 * callbacks. onCreate restores or creates the pending-request list, gets the shared RequestSender
 * and AppHelper, then calls initData and initViews. The first onResume after that calls loadData
 * and initListeners once. Every request sent through executeRequest is tracked until one of the
 * four listener callbacks removes it and forwards it, to handleResult on success or to
 * handleResponse otherwise.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.foxykeep.datadroid.requestmanager.Request;
import com.xw.datadroid.RequestSender;
import com.xw.util.AppHelper;
import com.xw.util.AppUtils;
import com.xw.view.RedSpotImageView;

import java.util.ArrayList;

public abstract class BaseTitleActivity extends FragmentActivity implements com.foxykeep.datadroid.requestmanager.RequestManager.RequestListener {
	 
	protected boolean active = false;

	protected boolean destroyed = false;
	protected Context context = this;
	protected ImageView backButton;
	protected TextView titleView;
	protected RedSpotImageView optionButton;

	/**
	 * Set at the end of onCreate and cleared on the first resume, so loadData and initListeners
	 * run once per creation rather than on every resume.
	 */
	private boolean initialized = false;

	private static final String SAVED_STATE_REQUEST_LIST = "savedStateRequestList";

	/**
	 * Requests that have been sent but not yet answered. The list is saved in onSaveInstanceState
	 * and read back in onCreate.
	 */
	private ArrayList pendingRequests;
	private RequestSender requestManager;

	public static String formNotifyKey = "form_notiy";

	protected AppHelper resHelper = null;

	private View.OnClickListener createBackListener() {
		return new BaseTitleClickListener(this);
	}

	protected void setTitleRes(int resId) {
		titleView.setText(resId);// resource
	}

	@Override
	public void onRequestDataError(Request request) {
		if (pendingRequests.contains(request)) {
			pendingRequests.remove(request);
		}
		// Data errors carry no bundle and use -1 as the response code, the same as custom errors.
		handleResponse(request, null, -1);
	}

	@Override
	public void onRequestConnectionError(Request request, int responseCode) {
		if (pendingRequests.contains(request)) {
			pendingRequests.remove(request);
		}
		handleResponse(request, null, responseCode);
	}

	@Override
	public void onRequestFinished(Request request, Bundle resultData) {
		if (pendingRequests.contains(request)) {
			pendingRequests.remove(request);
		}
		handleResult(request, resultData);
	}

	protected abstract void handleResult(Request request, Bundle resultData);

	protected abstract void handleResponse(Request request, Bundle resultData,
			int responseCode);

	protected void setOptionVisibility(int visibility){
		optionButton.setVisibility(visibility);
	}
		
	protected void initData(){
		
	}
	
	protected void initViews(){
		backButton = (ImageView) findViewById(resHelper.getViewId("back"));
		titleView = (TextView) findViewById(resHelper.getViewId("title"));
		optionButton = (RedSpotImageView) findViewById(resHelper.getViewId("option"));
	}

	protected void initListeners(){
		backButton.setOnClickListener(createBackListener());
	}
	
	protected void loadData(){
		titleView.setWidth(AppUtils.widthByRatio(context, 0.7));
	}
	
	/**
	 * The request goes to the sender first and is added to the pending list afterwards.
	 */
	public void executeRequest(Request request) {
		requestManager.execute(request, this);
		pendingRequests.add(request);
	}

	@Override
	public void onRequestCustomError(Request request, Bundle resultData) {
		if (pendingRequests.contains(request)) {
			pendingRequests.remove(request);
		}
		handleResponse(request, resultData, -1);
	}
	
	public void setTitle(String title){
		titleView.setText(title);
	}

	protected void finishWithSlide(){
		finish();
		overridePendingTransition(resHelper.getAnimId("easy3d_slide_in_from_left"),
				resHelper.getAnimId("easy3d_slide_out_to_right"));
	}

	@Override
	public void onBackPressed() {
		finishWithSlide();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		if (savedInstanceState != null) {
			pendingRequests = savedInstanceState
					.getParcelableArrayList(SAVED_STATE_REQUEST_LIST);
		} else {
			pendingRequests = new ArrayList();
		}

		requestManager = RequestSender.getInstance(this);

		// resHelper must exist before initData and initViews run, because both look up layouts and
		// ids through it.
		resHelper = AppHelper.getInstance(getApplicationContext());
		
		initData();
		initViews();
		initialized = true;
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyed = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	
	@Override
	protected void onResume() {
		// loadData runs before initListeners, so subclasses can fill views and start requests
		// before any listeners are attached.
		if (initialized) {
			initialized = false;
			loadData();
			initListeners();
		}
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelableArrayList(SAVED_STATE_REQUEST_LIST,
				pendingRequests);
	}
}
