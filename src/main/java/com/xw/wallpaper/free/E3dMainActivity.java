/*
 * Serves as the abstract main screen of a live-wallpaper app, with top and bottom ad banner
 * pagers, a static banner image, and buttons to set the wallpaper, preview it, browse more
 * wallpapers and open settings. initData sets the layout, configures analytics for one channel,
 * copies build flags into preferences and starts the shared AdManager. initViews sizes the banners
 * and fires the detail, banner, store and recommend requests, whose results come back through
 * handleResult. Subclasses supply the preview target, action string, app name, live wallpaper
 * component and a pre-set hook. onStart and onStop pause and resume banner auto-scroll, and
 * onDestroy tears down the dialog and the AdManager.
 */
package com.xw.wallpaper.free;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.foxykeep.datadroid.requestmanager.Request;
import com.google.analytics.tracking.android.EasyTracker;
import com.bririlor.sdk.api.data.types.BannerType;
import com.bririlor.sdk.api.data.types.ObjectType;
import com.bririlor.sdk.api.data.types.ShareSource;
import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.applist.ActionListener;
import com.xw.applist.BannerPagerAdapter;
import com.xw.util.AdManager;
import com.xw.util.AppHelper;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.datadroid.RequestFactory;
import com.xw.view.AutoScrollViewPager;
import com.xw.wallpaper.model.AppInfoItem;
import com.xw.wallpaper.setting.WallpaperSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class E3dMainActivity extends BaseTitleActivity implements
		View.OnClickListener {
	private static final String TAG = E3dMainActivity.class.getSimpleName();
	private ArrayList recommendItems;
	Dialog updateDialog;

	/**
	 * Subclasses must set these; setAsLiveWallpaper builds the ComponentName it passes to the
	 * wallpaper picker from them.
	 */
	protected String liveWallpaperPackage;
	protected String liveWallpaperClass;

	ImageView bannerImage;
	LinearLayout pagerIndicator;
	List indicatorViews = new ArrayList();

	AutoScrollViewPager topBannerPager;
	AutoScrollViewPager bottomBannerPager;

	ImageView settingButton;
	/**
	 * Window in milliseconds within which a second back press closes the screen.
	 */
	private static final int EXIT_INTERVAL = 2000;
	private long lastBackTime = 0;
	/**
	 * Static, so every instance shares one AdManager. initData replaces it and onDestroy stops and
	 * destroys it.
	 */
	public static AdManager dataManager;
	public AppInfoItem appStoreItem = null;
	/**
	 * topBannerCount mirrors the size of the last top banner list. currentPoint is the page index
	 * used to choose the selected dot.
	 */
	int topBannerCount = 0;
	int currentPoint = 0;
	/**
	 * The banner responses replace these lists and may set them to null when a key is absent,
	 * which is why onStart checks for null.
	 */
	ArrayList topBanners = new ArrayList();
	ArrayList bottomBanners = new ArrayList();

	TextView moreText;
	TextView usingText;
	TextView previewText;

	private String channel;

	/**
	 * Draws one dot per top banner, with the dot at currentPoint % topBannerCount selected; for
	 * example, 3 banners and currentPoint 4 select dot 1. With one banner or none, the row is left
	 * empty.
	 */
	private void refreshIndicator() {
		indicatorViews.clear();
		pagerIndicator.removeAllViews();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(8, 15, 8, 15);
		if (topBannerCount > 1) {
			for (int i = 0; i < topBannerCount; i++) {
				ImageView image = new ImageView(this);
				if (i == (currentPoint % topBannerCount)) {
					image.setBackgroundResource(resHelper
							.getDrawableId("point_sel"));
				} else {
					image.setBackgroundResource(resHelper
							.getDrawableId("point_nor"));
				}

				image.setLayoutParams(params);
				indicatorViews.add(image);
				pagerIndicator.addView(image);// 添加图片到里面
			}
		}
	}

	ActionListener callback = new MainActivityCallback(this);
	/**
	 * The handler is handed to each BannerPagerAdapter and to AppUtils.downloadApp.
	 */
	Handler handler = new E3dMainHandler(this);

	/**
	 * The preview button starts this class, sending getAction's value as the "action" extra.
	 */
	public abstract Class getTargetClass();

	public abstract String getAction();

	@Override
	protected void loadData() {

		super.loadData();

		findViewById(resHelper.getViewId("include1")).setVisibility(View.GONE);

	}

	@Override
	protected void initData() {
		super.initData();
		// Loads the main layout by name; every later findViewById depends on it.
		setContentView(resHelper.getLayoutId("easy3d_mian"));
		channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
		// Analytics campaign and referrer data are taken only for the "GooglePlay" channel with
		// the beta flag on. A utm_source parameter sets the campaign from the URI path; otherwise
		// a referrer parameter, if present, sets the referrer.
		if ("GooglePlay".equals(channel) && WallpaperSettings.ENABLE_BETA) {
			Uri data = getIntent().getData();
			EasyTracker easyTracker = EasyTracker.getInstance();
			easyTracker.setContext(this);
			if (data != null) {
				if (data.getQueryParameter("utm_source") != null) {
					EasyTracker.getTracker().setCampaign(data.getPath());
				} else if (data.getQueryParameter("referrer") != null) {
					EasyTracker.getTracker().setReferrer(data.getQueryParameter("referrer"));
				}
			}
		}

		String meta_ver_wallpapersdk = AppUtils.getMetaData(context,
				"WPSDK_VERSION");
		String meta_ver_easy3dx = AppUtils.getMetaData(context,
				"EASY3DX_VERSION");

		Log.i(TAG, "EASY3D LIB,VERSION:0.4.4-1");
		Log.i(TAG, "       0.4.4-1");
		// A mismatch only logs a warning. A missing meta value also logs it, because
		// equalsIgnoreCase returns false for null.
		if (!"0.4.4-1".equalsIgnoreCase(meta_ver_wallpapersdk)) {
			Log.i(TAG, "WARNNING:VERSION(0.4.4-1) IN CODE NOT EQUALS TO VERSION(" + meta_ver_wallpapersdk
					+ ") IN AndroidMenifest.xml");
		}

		Log.i(TAG, "EASY3DX_VERSION:" + meta_ver_easy3dx);

		SharedPreferences pref_user = getSharedPreferences(
				"preferences_user", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed_pref_user = pref_user.edit();
		// Runs on every start, so these stored flags always follow the current WallpaperSettings
		// values.
		ed_pref_user.putBoolean(
				"float_logo_enable",
				WallpaperSettings.ENABLE_CATEGORY);
		ed_pref_user.putBoolean("audio_enable",
				WallpaperSettings.ENABLE_TAGS);
		ed_pref_user.commit();

		SharedPreferences pref_aboutus = getSharedPreferences(
				"WallpaperAboutUs", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed_pref_aboutus = pref_aboutus.edit();
		ed_pref_aboutus.putBoolean(
				"Enable_download_store",
				WallpaperSettings.ENABLE_COMMENTS);
		ed_pref_aboutus.commit();

		// Creates an app folder under the external storage root when it does not exist yet.
		File path = Environment.getExternalStorageDirectory();

		// 判断SDcard从而得知存储位置
		if (path != null) {
			path = new File(path.getAbsolutePath() + "/com.example.vendor");
			if (!path.exists()) {
				// 递归创建目录
				if (!path.mkdirs()) {

				}
			}
		}

		// init runs before startObserving; onDestroy undoes both through stopRefresh and destroy.
		dataManager = AdManager.getInstance(context);
		dataManager.init();
		dataManager.startObserving();

	}

	protected abstract String getAppName();

	@Override
	protected void handleResult(Request request, Bundle bundle) {
		// Each result is routed by the type of its originating request. The top and bottom banner
		// calls share the BANNERS type and are told apart by the "banner_type" value.
		switch (request.getRequestType()) {
		case RequestFactory.APP_DETAIL: {

			AppInfoItem info = bundle.getParcelable("appDetail");

			if (info != null) {
				PackageInfo pInfo = AppUtils.getPackageInfo(context);
				AppHelper resHelper = AppHelper
						.getInstance(getApplicationContext());
				int versionCode = pInfo.versionCode;
				String versionName = pInfo.versionName;

				// The dialog appears only when the server's versionCode is higher than the
				// installed one and the activity is not finishing, so no dialog is attached to a
				// closing screen.
				if (info.versionCode > versionCode && !isFinishing()) {
					updateDialog = new Dialog(context,
							resHelper.getStyleId("dialog_no_border"));
					updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater inflater = LayoutInflater.from(context);
					View layout = inflater.inflate(
							resHelper.getLayoutId("easy3d_dialog"), null);
					LinearLayout mainLayout = (LinearLayout) layout
							.findViewById(resHelper.getViewId("dialog_main"));
					mainLayout
							.setBackgroundResource(resHelper
									.getDrawableId("easy3d_dialog_border_corner"));

					TextView titleText = (TextView) layout
							.findViewById(resHelper.getViewId("dialog_title"));
					ImageView cancelButton = (ImageView) layout
							.findViewById(resHelper.getViewId("dialog_close"));
					ImageView logo = (ImageView) layout
							.findViewById(resHelper.getViewId("dialog_logo"));
					TextView infoText = (TextView) layout
							.findViewById(resHelper.getViewId("dialog_info"));
					Button okButton = (Button) layout
							.findViewById(resHelper.getViewId("dialog_btn_ok"));

					titleText.setText(getResources().getString(
							resHelper.getStringId("update"))
							+ " " + getAppName());
					logo.setImageDrawable(getResources().getDrawable(
							resHelper.getDrawableId("easy3d_ic_mx")));
					logo.setVisibility(View.VISIBLE);
					String newVersionNameTxt = getResources()
							.getString(resHelper.getStringId("has_update"))
							+ ":" + info.versionName;
					String oldVersionNameTxt = getResources()
							.getString(resHelper.getStringId("current_version"))
							+ ":" + versionName;
					infoText.setText(newVersionNameTxt + "\n"
							+ oldVersionNameTxt);
					okButton.setText(resHelper.getStringId("update"));
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) okButton.getLayoutParams();
					// Sets the OK button to 80% of the screen width; for example, 1080 px gives
					// 1080 * 80 / 100 = 864 px.
					layoutParams.width = getResources().getDisplayMetrics().widthPixels * 80 / 100;
					okButton.setLayoutParams(layoutParams);
					
					if (AppUtils.getVersionLang() == 1
							|| AppUtils.getVersionLang() == 2) {
					} else if (AppUtils.getVersionLang() == 3) {
					}
					// One listener handles both the OK and the close buttons, and it is given the
					// fetched AppInfoItem.
					AppInfoDialogClickListener listener = new AppInfoDialogClickListener(
							this, info);
					okButton.setOnClickListener(listener);
					cancelButton.setOnClickListener(listener);

					updateDialog.setContentView(layout);
					updateDialog.show();
				}
			}
		}
			break;

		case RequestFactory.APP_STORE_DETAIL:

			// Store details are kept in the field for the preview and banner clicks, and persisted
			// to AppPrefs under four keys.
			appStoreItem = bundle.getParcelable("appStoreDetail");

			if (appStoreItem != null) {
				AppPrefs.put(context, "appStorePkgName",
						appStoreItem.packageName);
				AppPrefs.put(context, "appStoreName",
						appStoreItem.name);
				AppPrefs.put(context, "appStoreUrl",
						appStoreItem.url);
				AppPrefs.put(context, "appStoreVCode",
						appStoreItem.versionCode);
			}

			break;

		case RequestFactory.BANNERS://广告请求，包括了底部和顶部广告
			int bannerType = request.getInt("banner_type");

			if (bannerType == BannerType.AD_MAIN_TOP.getValue()) {
				// top banner
				topBanners = bundle.getParcelableArrayList("top_banner");

				// Once top banners arrive, the static bannerImage is hidden and the pager takes
				// its place.
				if (topBanners != null && topBanners.size() > 0) {
					// 广告轮换
					topBannerCount = topBanners.size();
					BannerPagerAdapter mAdapter = new BannerPagerAdapter(context,
							topBanners, dataManager, handler);
					mAdapter.pageType = StatPageType.MAIN_PAGE.getValue();
					mAdapter.sourceType = StatResult.TOP_BANNER.getValue();
					topBannerPager.setAdapter(mAdapter);
					topBannerPager.setInterval(3000);
					bannerImage.setVisibility(View.GONE);

					// Runs after topBannerCount is updated, so the dot count matches the new list.
					refreshIndicator();

					// A single banner has nothing to rotate to, so auto-scroll is stopped; two or
					// more keep it running.
					if (topBanners.size() == 1) {
						topBannerPager.stopAutoScroll();// 主动停止滚动
					} else {
						topBannerPager.startAutoScroll();// 开始自己主动滚动
					}
				}
			} else if (bannerType == BannerType.AD_MAIN_BOTTOM.getValue()) {
				// bottom banner
				bottomBanners = bundle.getParcelableArrayList("bottom_banner");
				// The bottom pager is made visible only when at least one bottom banner arrives.
				if (bottomBanners != null && bottomBanners.size() != 0) {
					bottomBannerPager.setVisibility(View.VISIBLE);

					BannerPagerAdapter mAdapter = new BannerPagerAdapter(
							context, bottomBanners, dataManager, handler);
					mAdapter.pageType = StatPageType.MAIN_PAGE.getValue();
					mAdapter.sourceType = StatResult.BOTTOM_BANNER.getValue();
					bottomBannerPager.setAdapter(mAdapter);
					bottomBannerPager.setInterval(3000);
					if (bottomBanners.size() == 1) {
						bottomBannerPager.stopAutoScroll();// 主动停止滚动
					} else {
						bottomBannerPager.startAutoScroll();// 开始自己主动滚动
					}
				}
			}

			break;
		default:
			break;
		}
	}

	@Override
	protected void handleResponse(Request request, Bundle bundle, int id) {
	}

	@Override
	protected void initViews() {
		super.initViews();
		topBannerPager = (AutoScrollViewPager) findViewById(resHelper
				.getViewId("vp_splash_bannner"));
		bottomBannerPager = (AutoScrollViewPager) findViewById(resHelper
				.getViewId("vp_splash_bottom"));
		usingText = (TextView) findViewById(resHelper.getViewId("tv_splash_using"));
		previewText = (TextView) findViewById(resHelper.getViewId("tv_splash_preview"));
		moreText = (TextView) findViewById(resHelper.getViewId("tv_splash_more"));
		pagerIndicator = (LinearLayout) findViewById(resHelper.getViewId("main_pager_indicator"));
		settingButton = (ImageView) findViewById(resHelper.getViewId("setting"));
		bannerImage = (ImageView) findViewById(resHelper.getViewId("iv_main_banner"));
		int bannerImgId = resHelper.getDrawableId("banner");
		Bitmap bannerImageORGN = BitmapFactory.decodeResource(getResources(),
				bannerImgId);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		// Gives the banner the full screen width while keeping the drawable's aspect ratio.
		// Multiplying before dividing keeps integer precision; for example, width 1080 and a
		// 720x240 image give 1080 * 240 / 720 = 360.
		int screenHeight = dm.widthPixels * bannerImageORGN.getHeight()
				/ bannerImageORGN.getWidth();
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth, screenHeight);

		topBannerPager.setLayoutParams(lp);
		bannerImage.setLayoutParams(lp);

		int bottombannerImgId = resHelper.getDrawableId("bottom_bannner");
		Bitmap bottombannerImageORGN = BitmapFactory.decodeResource(
				getResources(), bottombannerImgId);
		// The bottom sizing and every network request below run only when the bottom_bannner
		// drawable decodes.
		if (bottombannerImageORGN != null) {
			int bottomscreenWidth = dm.widthPixels;
			int bottomscreenHeight = dm.widthPixels
					* bottombannerImageORGN.getHeight()
					/ bottombannerImageORGN.getWidth();

			RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(bottomscreenWidth,
					bottomscreenHeight);
			// 底部下对齐
			pp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
					resHelper.getViewId("vp_splash_bottom"));
			bottomBannerPager.setLayoutParams(pp);

			if (WallpaperSettings.ENABLE_PUSH) {
				// The update check runs only with ENABLE_PUSH on. The banner, store and recommend
				// requests always go out here, and their results arrive in handleResult.
				executeRequest(RequestFactory.getAppDetailRequest());
			}

			executeRequest(RequestFactory.getBannerRequest(BannerType.AD_MAIN_TOP.getValue()));
			executeRequest(RequestFactory.getBannerRequest(BannerType.AD_MAIN_BOTTOM.getValue()));
			executeRequest(RequestFactory.getAppStore());
			executeRequest(RequestFactory.getRecommendRequest());
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		usingText.setOnClickListener(this);
		previewText.setOnClickListener(this);
		moreText.setOnClickListener(this);
		settingButton.setOnClickListener(this);
		bannerImage.setOnClickListener(this);
		// Uses the views found in initViews, so it must run after that method.
		topBannerPager.setOnPageChangeListener(new PageIndicatorListener(this));
	}

	protected void setAsLiveWallpaper() {
		Intent intent = null;

		// SDK_INT above 15 means API 16 or later. There the picker is first asked to open this
		// app's component directly, then without the extra, then through the chooser action, each
		// time only if no activity resolves the previous intent.
		if (Build.VERSION.SDK_INT > 15) {
			// use standard live wallpaper interface
			intent = new Intent(
					WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

			// Jellybean has built-in live wallpaper picker, so use the embedded
			// one
			onBeforeSetWallpaper();
			intent.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(liveWallpaperPackage, liveWallpaperClass));

			if (!AppUtils.isIntentAvailable(this, intent)) {
				Log.i(TAG,
						"Activiy ACTION_CHANGE_LIVE_WALLPAPER (has extra) not found");

				intent = new Intent(
						WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				if (!AppUtils.isIntentAvailable(this, intent)) {
					Log.i(TAG,
							"Activiy ACTION_CHANGE_LIVE_WALLPAPER (no extra) not found");
					intent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
				}
			}
		} else {
			intent = new Intent();
			intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
		}
		if (AppUtils.isIntentAvailable(this, intent)) {
			// The request code is the enum's ordinal, so onActivityResult must compare against the
			// same ordinal.
			startActivityForResult(intent, RequestCode.REQUEST_SET_LIVE_WALLPAPER.ordinal());
		} else {
			Log.e(TAG, "intent is not available !!!!!!!!!!!!!!!!");
		}
	}

	protected abstract void onBeforeSetWallpaper();

	@Override
	public void onClick(View view) {
		// Both text buttons are matched by ids resolved from names at run time; the settings
		// button and the banner image are matched by reference.
		if (view.getId() == resHelper.getViewId("tv_splash_using")) {
			StatisticsReporter.getInstance(this).report(0,
					ShareSource.MYSHARE.getValue(),
					ObjectType.PRODUCT.getValue(),
					StatPageType.MAIN_PAGE.getValue(), 0, 0, 0,
					StatResult.SET_AS_WALLPAPER.getValue());
			setAsLiveWallpaper();
		} else if (view.getId() == resHelper.getViewId("tv_splash_preview")) {
			StatisticsReporter.getInstance(context).report(0,
					ShareSource.MYSHARE.getValue(),
					ObjectType.PRODUCT.getValue(),
					StatPageType.MAIN_PAGE.getValue(), 0, 0, 0,
					StatResult.OPEN_DYNAMIC_PREVIEW.getValue());
			Class targetClass = getTargetClass();
			Intent intent = new Intent();
			intent.setClass(context, targetClass);
			intent.putExtra("action", getAction());
			// appStoreItem stays null until APP_STORE_DETAIL has arrived, so the extra may be
			// null.
			intent.putExtra("store", appStoreItem);
			startActivity(intent);
			overridePendingTransition(
					resHelper.getAnimId("easy3d_slide_in_from_right"),
					resHelper.getAnimId("easy3d_slide_out_to_left"));
		} else if (view.getId() == resHelper.getViewId("tv_splash_more")) {
			StatisticsReporter.getInstance(context).report(0,
					ShareSource.MYSHARE.getValue(),
					ObjectType.PRODUCT.getValue(),
					StatPageType.MAIN_PAGE.getValue(), 0, 0, 0,
					StatResult.SHOW_MORE.getValue());
			Intent intent = new Intent();
			intent.setClass(context, E3dWallpaperBaseActivity.class);
			intent.putExtra("action", getAction());
			startActivity(intent);
			overridePendingTransition(
					resHelper.getAnimId("easy3d_slide_in_from_right"),
					resHelper.getAnimId("easy3d_slide_out_to_left"));
		} else if (view == settingButton) {
			StatisticsReporter.getInstance(context).report(0,
					ShareSource.MYSHARE.getValue(),
					ObjectType.PRODUCT.getValue(),
					StatPageType.MAIN_PAGE.getValue(), 0, 0, 0,
					StatResult.CLICK.getValue());
			startActivity(new Intent(this, E3dSettingActivity.class));
			overridePendingTransition(
					resHelper.getAnimId("easy3d_slide_in_from_right"),
					resHelper.getAnimId("easy3d_slide_out_to_left"));
		} else if (view == bannerImage) {
			// Clicks on the static banner do nothing until the store details have loaded.
			if (appStoreItem != null) {
				StatisticsReporter.getInstance(context).report(
						0,
						ShareSource.MYSHARE.getValue(),
						ObjectType.PRODUCT.getValue(),
						StatPageType.MAIN_PAGE.getValue(), 0, 0, 0,
						StatResult.DOWNLOAD.getValue());
				AppUtils.downloadApp(context, appStoreItem.packageName,
						appStoreItem, handler, dataManager);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the update dialog so it does not outlive the activity's window.
		if (updateDialog != null) {
			updateDialog.dismiss();
		}

		dataManager.stopRefresh();
		dataManager.destroy();

		SharedPreferences pref = getSharedPreferences(
				"preferences_wallpaper_config", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed_pref = pref.edit();

		// The same flag is set on the double-back exit path.
		ed_pref.putBoolean("recommend_page_tip", true);
		ed_pref.commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a press is handled; auto-repeats from holding the key go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Handle the back key
			if (System.currentTimeMillis() - lastBackTime > EXIT_INTERVAL) {
				Toast.makeText(context, resHelper.getStringId("exit_tip"),
						Toast.LENGTH_SHORT).show();
				lastBackTime = System.currentTimeMillis();
			} else {
				SharedPreferences pref = getSharedPreferences(
						"preferences_wallpaper_config",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor ed_pref = pref.edit();

				ed_pref.putBoolean("recommend_page_tip", true);
				ed_pref.commit();
				finish();
				overridePendingTransition(0,
						resHelper.getAnimId("easy3d_slide_out_to_right"));
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if ("GooglePlay".equals(channel) && WallpaperSettings.ENABLE_BETA) {
			EasyTracker easyTracker = EasyTracker.getInstance();
			easyTracker.activityStart(this);
		}
		// Restarts auto-scroll only for lists with more than one banner, matching the rule in
		// handleResult.
		if (topBanners != null && topBanners.size() > 1) {
			topBannerPager.startAutoScroll();// 开始自己主动滚动
		}
		if (bottomBanners != null && bottomBanners.size() > 1) {
			bottomBannerPager.startAutoScroll();// 开始自己主动滚动
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		if ("GooglePlay".equals(channel) && WallpaperSettings.ENABLE_BETA) {
			EasyTracker easyTracker = EasyTracker.getInstance();
			easyTracker.activityStop(this);
		}
		// Both pagers stop unconditionally while the screen is not visible.
		topBannerPager.stopAutoScroll();// 主动停止滚动
		bottomBannerPager.stopAutoScroll();// 主动停止滚动
	}
}
