/*
 * Lists the messages left for one designer and loads them page by page. initData reads the
 * DesignerInfo extra and prepares the two lists, and initViews wires a ScrollAwareAdapter over
 * messageItems. loadData, run on the first resume, requests the current page. Each LEAVE_MESSAGES
 * result appends its raw entries to messageData and one MainCommentView per entry to messageItems,
 * then advances page; the pull-to-refresh listener asks for more.
 */
package com.xw.wallpaper.free;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.foxykeep.datadroid.requestmanager.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xw.applist.ScrollAwareAdapter;
import com.xw.datadroid.RequestFactory;
import com.xw.wallpaper.model.DesignerInfo;
import com.xw.wallpaper.model.MainCommentView;

import java.util.ArrayList;

public class DesignerLeaveMessageActivity extends BaseTitleActivity {

	private static String TAG = DesignerLeaveMessageActivity.class
			.getSimpleName();

	DesignerInfo designer = null;
	private int designerId = 0;

	int page = 1;
	int pageCount = 10;
	PullToRefreshListView pullListView;

	private ListView listView;
	private ProgressBar loadingBar;
	/**
	 * Raw messages in arrival order. Every MainCommentView holds a reference to this same list.
	 */
	private ArrayList messageData;

	/**
	 * Holds one view item per message, so its size always matches messageData.
	 */
	private ArrayList messageItems;
	private ScrollAwareAdapter messageAdapter;
	private DisplayImageOptions avatarOptions;

	private OnRefreshListener<ListView> createRefreshListener() {
		return new DesignerRefreshListener(
				DesignerLeaveMessageActivity.this);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		pullListView.setOnRefreshListener(createRefreshListener());
	}

	@Override
	protected void handleResult(Request request, Bundle resultData) {
		int requestType = request.getRequestType();
		switch (requestType) {
		// leave messages of the designer
		case RequestFactory.LEAVE_MESSAGES:
			// A null list changes nothing: page stays the same, and the spinner and refresh
			// animation are left as they are.
			ArrayList mData = resultData.getParcelableArrayList("leave_message");
			if (mData != null) {
				messageData.addAll(mData);
				for (int i = 0; i < mData.size(); i++) {
					MainCommentView item = new MainCommentView(
							DesignerLeaveMessageActivity.this);
					// Each item is given the whole shared list rather than its own entry.
					item.comments = messageData;
					item.displayOptions = avatarOptions;
					messageItems.add(item);
				}
				page++;
				loadingBar.setVisibility(View.GONE);
				messageAdapter.notifyDataSetChanged();

				if (pullListView != null) {
					pullListView.onRefreshComplete();
				}
			}
			break;
		}
	}

	@Override
	protected void handleResponse(Request request, Bundle resultData,
			int responseCode) {
	}

	@Override
	protected void initData() {
		super.initData();
		setContentView(resHelper.getLayoutId("activity_designer_leave_mess"));
		// Avatars use one default image for loading, failure and empty URIs, scaled exactly and
		// decoded as RGB_565.
		avatarOptions = new DisplayImageOptions.Builder()
				.showImageOnFail(resHelper.getDrawableId("default_img"))
				.showImageForEmptyUri(resHelper.getDrawableId("default_img"))
				.showImageOnLoading(resHelper.getDrawableId("default_img"))
				.cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		designer = getIntent().getParcelableExtra("design_name");
		if (designer != null) {
			designerId = designer.id;
			// Ten messages per page, rounded up: 25 messages give 25 / 10 + 1 = 3 pages, and 20
			// give 2. Without a designer, pageCount keeps its initial 10 and designerId stays 0.
			if (designer.messageCount % 10 != 0) {
				pageCount = designer.messageCount / 10 + 1;
			} else {
				pageCount = designer.messageCount / 10;
			}
		}
		// initialize data structure
		messageData = new ArrayList();
		// Both lists are created here, before initViews builds the adapter over messageItems.
		messageItems = new ArrayList();
	}

	@Override
	protected void initViews() {
		super.initViews();
		pullListView = (PullToRefreshListView) findViewById(resHelper.getViewId("list"));
		listView = pullListView.getRefreshableView();
		loadingBar = (ProgressBar) findViewById(resHelper
				.getViewId("leave_message_progressBar1"));

		messageAdapter = new ScrollAwareAdapter(messageItems, listView);
		listView.setAdapter(messageAdapter);
	}

	@Override
	protected void loadData() {
		super.loadData();
		setTitleRes(resHelper.getStringId("leave_message"));
		// A white selector replaces the default row highlight.
		listView.setSelector(new ColorDrawable(Color.WHITE));
		// The first call requests page 1. Later pages depend on handleResult having advanced page.
		executeRequest(RequestFactory.getLeaveMessages(designerId, page));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
