/*
 * Shows one designer's profile, a paged grid of that designer's products and a bottom ad banner.
 * BaseTitleActivity drives the order: initData reads the DesignerInfo extra and the display
 * metrics, and initViews binds the views, works out maxPage and sends the first product request
 * and the banner request. The first onResume then runs loadData and initListeners. Results arrive
 * in handleResult, which appends products and advances page, so page always names the next page to
 * fetch. The More button and the pull-to-refresh listener ask for further pages until page passes
 * maxPage.
 */
package com.xw.wallpaper.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.foxykeep.datadroid.requestmanager.Request;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bririlor.service.api.data.stats.AdPosition;
import com.bririlor.service.api.data.stats.StatApp;
import com.bririlor.service.api.data.stats.StatCategory;
import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.applist.BannerPagerAdapter;
import com.xw.applist.ImageGridAdapter;
import com.xw.datadroid.RequestFactory;
import com.xw.util.AdManager;
import com.xw.util.AppHelper;
import com.xw.util.AppUtils;
import com.xw.view.AutoScrollViewPager;
import com.xw.view.CircleImageView;
import com.xw.wallpaper.model.DesignerInfo;
import com.xw.wallpaper.setting.WallpaperSettings;
import com.xw.wallpaper.ui.DesignerAdapter;

import java.util.ArrayList;

public class AuthorInfoActivity extends BaseTitleActivity implements
		View.OnClickListener {
	private static final String LOG_TAG = "XWSDK-AuthorInfoActivity";
	private static final boolean DEBUG = false;

	String action;
	private DesignerInfo designer;
	PullToRefreshGridView gridView;

	ImageGridAdapter gridAdapter = null;
	/**
	 * Backing list shared with gridAdapter. Products are only ever appended, never cleared, so the
	 * grid grows page by page.
	 */
	private ArrayList items = new ArrayList();
	private AutoScrollViewPager bannerPager;
	ArrayList bannerPagers;
	private ProgressBar progressBar;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	/**
	 * Filled in initData from the default display. Its widthPixels sizes both the grid cells and
	 * the banner.
	 */
	DisplayMetrics metrics = new DisplayMetrics();

	private TextView leaveMessageView;
	private TextView messageView;
	private CircleImageView headView;
	private TextView nameView;
	private TextView descView;
	private TextView productionView;
	private View dividerView;

	private TextView moreView;

	DesignerAdapter adapter;

	boolean loading;
	/**
	 * Next page to request. It starts at 1 and is incremented after each product result.
	 */
	int page = 1;
	/**
	 * Number of six-product pages, set in initViews from productCount. It stays 0 when no designer
	 * was passed.
	 */
	int maxPage;
	int designerId = 0;

	private AdManager adManager = null;

    private Handler messageHandler = new AuthorInfoHandler(this);

	/**
	 * Sizes three columns from the screen width minus four grid paddings, with cells 1.5 times as
	 * tall as they are wide. For example, a 1080 px screen and a 12 px padding give room 48, item
	 * size (1080 - 48) / 3 = 344 and height 516. The adapter is created only once, so later calls
	 * just resize it and reattach it.
	 */
	private void setupGridAdapter() {

		int outerPadding = 4;

		float screenWidth = metrics.widthPixels;
		float room = getResources().getDimension(
				AppHelper.getInstance(context).getDimenId("easy3d_grid_padding"))
				* outerPadding;

		float space = getResources().getDimension(
				AppHelper.getInstance(context).getDimenId("easy3d_grid_space"));

		int mItemSize = (int) ((screenWidth - room) / 3);

		int mItemPadding = (int) (space);
		int verticalSpacing = (int) space;

		if (gridAdapter == null) {
			gridAdapter = new ImageGridAdapter(context,
					StatPageType.DESIGNER_PAGE.getValue(),
					E3dPreviewActivity.wallpaperHelper, gridView, items,
					mItemPadding, verticalSpacing);
		}
		gridAdapter.setItemSize(mItemSize, (int) (mItemSize * 1.5));
		gridAdapter.setGridSpacing(0);
		// Download notifications are turned on only when the WallpaperSettings flag allows
		// downloads.
		if (WallpaperSettings.ENABLE_DOWNLOAD) {
			gridAdapter.setNotificationEnabled(true);
		}

		gridView.setAdapter(gridAdapter);
	}

	@Override
	protected void loadData() {
		super.loadData();
		// Hides the title bar inherited from BaseTitleActivity on this screen.
		findViewById(resHelper.getViewId("rl_title")).setVisibility(View.GONE);

		// With no designer extra, the header views keep their layout defaults.
		if (designer != null) {
			imageLoader.displayImage(designer.avatarUrl, headView, imageOptions);
			nameView.setText(designer.name);
			descView.setText(designer.description);

			// Each count is concatenated with an empty string so setText receives text; a bare int
			// would be read as a resource id.
			messageView.setText(designer.messageCount + "");
			productionView.setText(designer.productCount + "");
		}

		setupGridAdapter();
	}

	@Override
	protected void handleResult(Request request, Bundle resultData) {
		int requestType = request.getRequestType();
        switch (requestType) {
            // bottom banner ads
            case RequestFactory.BANNERS:
            bannerPagers = resultData
                    .getParcelableArrayList("bottom_banner");

            // The ad manager is fetched, initialised and set observing on every banner result.
            // onDestroy later stops and destroys it.
            adManager = AdManager.getInstance(context);
            adManager.init();
            adManager.startObserving();

            if (bannerPagers != null && bannerPagers.size() != 0) {
                BannerPagerAdapter mAdapter = new BannerPagerAdapter(context,
                        bannerPagers, adManager, messageHandler);
                mAdapter.pageType = StatPageType.DESIGNER_PAGE.getValue();
                mAdapter.sourceType = StatResult.BOTTOM_BANNER.getValue();

                bannerPager.setAdapter(mAdapter);

                bannerPager.setVisibility(View.VISIBLE);

                // A single banner has nothing to cycle to, so auto-scroll is stopped. Two or more
                // banners scroll automatically.
                if (bannerPagers.size() == 1) {
                    bannerPager.stopAutoScroll();
                } else {
                    bannerPager.startAutoScroll();
                }
            }

                break;
            // products of the designer
            case RequestFactory.DESIGNER_PRODUCTS:
                // A null list still counts as a finished page: the adapter is refreshed, page
                // advances and the refresh animation is closed.
                ArrayList products = resultData.getParcelableArrayList("designer_product");
                if (products != null) {
                    items.addAll(products);
                }

                gridAdapter.notifyDataSetChanged();
                page++;
                progressBar.setVisibility(View.GONE);

                // Ends any pull-to-refresh animation in progress.
                gridView.onRefreshComplete();
                break;
        }
	}

	@Override
	protected void initData() {
		super.initData();
		// The layout must be set here, before BaseTitleActivity calls initViews, or the
		// findViewById calls there return null.
		setContentView(resHelper.getLayoutId("easy3d_author_activity"));
		action = getIntent().getStringExtra("action");
		designer = getIntent().getParcelableExtra("design_name");

		imageLoader = ImageLoader.getInstance();

		// One placeholder drawable covers loading, failure and empty URIs. Images are cached in
		// memory and on disk and decoded as RGB_565 with power-of-two downsampling.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnFail(AppHelper.getInstance(this).getDrawableId("easy3d_ad_loading"))
				.showImageForEmptyUri(AppHelper.getInstance(this).getDrawableId("easy3d_ad_loading"))
				.showImageOnLoading(AppHelper.getInstance(this).getDrawableId("easy3d_ad_loading"))
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565).build();

		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
	}

	@Override
	protected void initViews() {
		super.initViews();

		gridView = (PullToRefreshGridView) findViewById(resHelper
				.getViewId("author_gridView"));

		headView = (CircleImageView) findViewById(resHelper
				.getViewId("iv_author_head"));
		nameView = (TextView) findViewById(resHelper.getViewId("tv_author_name"));
		descView = (TextView) findViewById(resHelper.getViewId("tv_author_desc"));
		messageView = (TextView) findViewById(resHelper
				.getViewId("tv_author_message"));

		productionView = (TextView) findViewById(resHelper
				.getViewId("tv_author_production"));

		leaveMessageView = (TextView) findViewById(resHelper
				.getViewId("author_leave_message"));
		bannerPager = (AutoScrollViewPager) findViewById(resHelper
				.getViewId("vp_author_banner"));

		progressBar = (ProgressBar) findViewById(resHelper
				.getViewId("author_progressBar1"));

		moreView = (TextView) findViewById(resHelper.getViewId("textView_more"));

		dividerView = findViewById(resHelper.getViewId("author_view1"));

		int lastNum = 0;
		if (designer != null) {
			designerId = designer.id;

			// Each page holds six products, so maxPage is productCount / 6 full pages plus one
			// more when there is a remainder. For example, 14 products give 2 full pages with
			// remainder 2, so maxPage becomes 3; 12 products give exactly 2.
			lastNum = designer.productCount % 6;
			maxPage = designer.productCount / 6;
		}

		// The banner spans the full screen width and keeps the aspect ratio of the bottom_bannner
		// drawable. The multiplication runs before the integer division, so a 720 x 150 image on a
		// 1080 px screen gives 1080 * 150 / 720 = 225 px of height.
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
				resHelper.getDrawableId("bottom_bannner"));
		if (bitmap != null) {
			RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
					metrics.widthPixels, metrics.widthPixels
							* bitmap.getHeight() / bitmap.getWidth());
			l.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, resHelper.getViewId("bottom_Ads"));
			bannerPager.setLayoutParams(l);
		}

		if (lastNum != 0) {
			maxPage = maxPage + 1;
		}

		// On the GooglePlay channel, both message entry points and their divider are hidden.
		String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
		if (channel.equals("GooglePlay")) {
			leaveMessageView.setVisibility(View.GONE);
			messageView.setVisibility(View.GONE);
			dividerView.setVisibility(View.GONE);
		}

		// Requests page 1 of the products. The banner request is independent, and either result
		// may arrive first.
		executeRequest(RequestFactory.getDesignerProducts(designerId, page));

		executeRequest(RequestFactory.getBannerRequest(AdPosition.AD_DESIGNER_BOTTOM.getValue()));
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		leaveMessageView.setOnClickListener(this);
		messageView.setOnClickListener(this);
		moreView.setOnClickListener(this);

		gridView.setOnItemClickListener(new AuthorItemClickListener(this));
		gridView.setOnRefreshListener(new AuthorInfoRefreshListener(this));

	}

	@Override
	public void onClick(View v) {
		// Both message views log a COMMENT statistic and then open the leave-message screen,
		// passing the same DesignerInfo under design_name.
		if (v == messageView || v == leaveMessageView) {
			StatisticsReporter.getInstance(context).report(
					0,
					StatApp.MYSHARE.getValue(),
					StatCategory.PRODUCT.getValue(),
					StatPageType.DESIGNER_PAGE.getValue(),
					0,
					0,
					0,
					StatResult.COMMENT.getValue());
			Intent intent = new Intent(this,
					DesignerLeaveMessageActivity.class);

			intent.putExtra("design_name", designer); /* 传递该设计者的信息 */
			startActivity(intent);
			overridePendingTransition(
					resHelper.getAnimId("easy3d_slide_in_from_right"),
					resHelper.getAnimId("easy3d_slide_out_to_left"));
		} else if (v == moreView) {
			// The last result has already advanced page, so this fetches the next unseen page.
			// Once page exceeds maxPage, the user gets a no-more toast instead.
			if (page <= maxPage) {
				executeRequest(RequestFactory.getDesignerProducts(designerId, page));
			} else {
				gridView.onRefreshComplete();
				Toast.makeText(context,
						resHelper.getStringId("not_more"),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adManager != null) {
            adManager.stopObserving();
            adManager.destroy();
        }

		System.gc();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Auto-scroll pauses here. onResume restarts it only when there is more than one banner,
		// matching the rule in handleResult.
		bannerPager.stopAutoScroll();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (gridAdapter != null) {
			// Redraws the grid on every resume once the adapter exists.
			gridAdapter.notifyDataSetChanged();
		}
		if (bannerPagers != null && bannerPagers.size() > 1) {
			bannerPager.startAutoScroll();
		}
	}

	/**
	 * Errors are ignored, so a failed product request leaves the progress bar and the refresh
	 * state as they were.
	 */
	@Override
	protected void handleResponse(Request request, Bundle resultData,
			int responseCode) {
	}

}
