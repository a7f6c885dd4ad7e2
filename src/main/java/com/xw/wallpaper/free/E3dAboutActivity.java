/*
 * Shows the about screen: an about image chosen by language, text links handled by
 * E3dAboutClickListener, and an optional entry for downloading the store app. All set-up happens
 * in initData. It also resolves the store app's package, name, URL and version code, with saved
 * preferences taking priority over resource and built-in defaults, and copies them into appInfo.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.foxykeep.datadroid.requestmanager.Request;
import com.xw.util.AdManager;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

public class E3dAboutActivity extends BaseTitleActivity {

	private static final String LOG_TAG = "XWSDK-E3dAbout";
	private static final boolean DEBUG = false;

	public static final String PREFS_NAME = "WallpaperAboutUs";
	public static final String KEY_ENABLE_DOWNLOAD_STORE = "Enable_download_store";
	
	public AdManager helper;
	
	private DisplayMetrics metrics = new DisplayMetrics();
	int screenWidth;
	int scaledWidth;
	
	protected TextView downloadMyshareView = null;
	protected TextView infoView = null;
	protected TextView weixinView = null;
	protected TextView linkView = null;
	protected ImageView aboutImage = null;
	
	private boolean enableDownloadStore;
	
	@Override
	public void initData() {
		super.initData();
		
		// The download entry is shown unless the WallpaperAboutUs preference explicitly disables
		// it, since the default is true.
		SharedPreferences prefs = this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		enableDownloadStore = prefs.getBoolean(KEY_ENABLE_DOWNLOAD_STORE, true);
		
		setContentView(resHelper.getLayoutId("easy3d_about"));
		context = this;

		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		scaledWidth = AppUtils.getThumbnailWidth(context, screenWidth);

		helper = new AdManager(this);

		downloadMyshareView = (TextView) findViewById(resHelper.getViewId("download_myshare"));
		if (!enableDownloadStore) {
			downloadMyshareView.setVisibility(View.GONE);
			((LinearLayout)findViewById(resHelper.getViewId("ll_below_dl_myshare"))).setVisibility(View.GONE);
			// Setting the field to null keeps the click listener from being attached to it below.
			downloadMyshareView = null;
		}
		infoView = (TextView) findViewById(resHelper.getViewId("info"));
		weixinView = (TextView) findViewById(resHelper.getViewId("attention_weixin"));
		linkView = (TextView) findViewById(resHelper.getViewId("xiangwen_link"));

		aboutImage = (ImageView) findViewById(resHelper.getViewId("imageView"));
		// Region codes 1 and 3 swap in a localised about image, and any other code keeps the
		// layout's image. An id of -1 is skipped, which leaves the image unchanged.
		short regionCode = AppUtils.getVersionLang();
		if (regionCode == 1) {
			int imgId = resHelper.getDrawableId("easy3d_ic_about_en");
			if (imgId != -1) {
				aboutImage.setImageDrawable(getResources().getDrawable(imgId));
			}
		} else if (regionCode == 2) {

		} else if (regionCode == 3) {
			int imgId = resHelper.getDrawableId("easy3d_ic_about_zhhk");
			if (imgId != -1) {
				aboutImage.setImageDrawable(getResources().getDrawable(imgId));
			}
		}

		if (downloadMyshareView != null) {
			downloadMyshareView.setOnClickListener(linkClickListener);
		}
		if (infoView != null) {
			infoView.setOnClickListener(linkClickListener);
		}
		if (weixinView != null) {
			weixinView.setOnClickListener(linkClickListener);
		}
		if (linkView != null) {
			linkView.setOnClickListener(linkClickListener);
		}

		String appstore_pkg = "";
		String appstore_name = "";
		appstore_pkg = getResources().getString(
				resHelper.getStringId("appstore_pkg"));
		appstore_name = getResources().getString(
				resHelper.getStringId("appstore_name"));

		String appstore_url = "";
		// Codes 2 and 3 pick the store's own download page as the fallback URL; every other code
		// picks the Google Play listing.
		short storeRegionCode = AppUtils.getVersionLang();
		if (storeRegionCode == 3
				|| storeRegionCode == 2) {
			appstore_url = "http://www.wallpaper-store.example/myshare/download.jsp?cid=1&&pid=com.bririlor.appstore.myshare.cn";
		} else {
			appstore_url = "https://play.google.com/store/apps/details?id=com.bririlor.appstore.myshare";
		}

		// Values saved in AppPrefs override these defaults, and the version code falls back to 0.
		appStorePkg = AppPrefs.getString(context,
				"appStorePkgName", appstore_pkg);
		appStoreName = AppPrefs.getString(context,
				"appStoreName", appstore_name);
		appStoreUrl = AppPrefs.getString(context,
				"appStoreUrl", appstore_url);
		appStoreVCode = AppPrefs.getInt(context, "appStoreVCode", 0);

		appInfo.packageName = appStorePkg;
		appInfo.appName = appStoreName;
		appInfo.downloadUrl = appStoreUrl;
		appInfo.versionCode = appStoreVCode;
	}

	@Override
	protected void initViews() {
		super.initViews();
		// Sets the title only after the base class has bound titleView.
		super.setTitleRes(resHelper.getStringId("about"));
	}

	/**
	 * These fields and appInfo are set at construction, before onCreate calls initData, so
	 * initData can fill them even though they are declared later.
	 */
	String appStorePkg = "";
	String appStoreName = "";
	String appStoreUrl = "";
	int appStoreVCode = 0;

	AppInfoItem appInfo = new AppInfoItem();

	@Override
	protected void handleResponse(Request request, Bundle resultData, int responseCode) {
	}

	@Override
	protected void handleResult(Request request, Bundle resultData) {
	}

	Handler handler = new E3dAboutHandler(this);

	/**
	 * Like the fields above, this listener is created at construction, so it is non-null when
	 * initData attaches it.
	 */
	private View.OnClickListener linkClickListener = new E3dAboutClickListener(this);

	@Override
	protected void onPause() {
		super.onPause();
	}
}
