/*
 * Shows the app list screen: two top banner images, a list of apps and an auto-scrolling bottom
 * banner pager. onCreateView sizes the pager, then sends three requests: the app list and two
 * banner positions. The results arrive through handleSuccess, which fills the list adapter, binds
 * the top banners to their image views and gives the bottom banners to the pager. Tapping a top
 * banner reaches onClick through the BannerInfo stored as the view's tag. onResume and onPause
 * start and stop the pager's auto-scroll.
 */
package com.xw.wallpaper.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.foxykeep.datadroid.requestmanager.Request;
import com.bririlor.codes.AdPosition;
import com.bririlor.codes.AppSource;
import com.bririlor.codes.BannerAction;
import com.bririlor.codes.ResourceType;
import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.applist.AppListAdapter;
import com.xw.applist.BannerPagerAdapter;
import com.xw.datadroid.RequestFactory;
import com.xw.util.AdManager;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.view.AutoScrollViewPager;
import com.xw.wallpaper.free.E3dWallpaperBaseActivity;
import com.xw.wallpaper.free.WebActivity;
import com.xw.wallpaper.model.BannerInfo;

import java.util.ArrayList;

public class AppListFragment extends BaseRequestFragment implements View.OnClickListener {
	AutoScrollViewPager bottomBannerPager;
	ListView appListView;
	AppListAdapter appListAdapter;
	ImageView topBannerView1;
	ImageView topBannerView2;
	LinearLayout topBannerLayout;
	LinearLayout appListLayout;
	DisplayImageOptions imageOptions;
	ImageLoader imageLoader;
	AdManager downloadTracker;
	/**
	 * Set in onAttach. Its downloadManager and downloadListener are used by the bottom banner
	 * adapter and by banner downloads in onClick.
	 */
	E3dWallpaperBaseActivity baseActivity;
	private ArrayList appInfos;
	
	public AppListFragment(){
	}
    
    @Override
    public void onResume() {
    	super.onResume();
    	// Auto-scroll restarts only when there are two or more bottom banners, the same rule
    	// handleSuccess applies. bottomBanners stays null until a bottom banner response has
    	// arrived.
    	if(bottomBannerPager != null && bottomBanners != null && bottomBanners.size() > 1){
        	bottomBannerPager.startAutoScroll();
    	}
    	if(appListAdapter != null){
    		// Runs on every resume so the adapter rebinds its visible rows.
    		appListAdapter.notifyDataSetChanged();	
    	}
    }


    @Override
    public void onPause() {
    	super.onPause();
    	bottomBannerPager.stopAutoScroll();
    }
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(resourceHelper.getLayoutId("easy3d_app_list"),
				container, false);
		topBannerView1 = (ImageView) v
				.findViewById(resourceHelper.getViewId("app_top_imageView1"));
		topBannerView2 = (ImageView) v
				.findViewById(resourceHelper.getViewId("app_top_imageView2"));
		appListView = (ListView) v.findViewById(resourceHelper
				.getViewId("app_listView"));
		bottomBannerPager = (AutoScrollViewPager) v
				.findViewById(resourceHelper.getViewId("app_list_bottom"));
		appListLayout = (LinearLayout) v
				.findViewById(resourceHelper.getViewId("app_list_layout"));
		topBannerLayout = (LinearLayout) v.findViewById(resourceHelper
				.getViewId("linearLayout1"));
		downloadTracker = AdManager.getInstance(getActivity());

		DisplayMetrics dm = new DisplayMetrics();
		// The DisplayMetrics created above is replaced by the resources' own instance. Only
		// widthPixels is read.
		dm = getActivity().getResources()
				.getDisplayMetrics();// display size
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				resourceHelper.getDrawableId("bottom_bannner"));
		if (bmp != null) {
			int width = dm.widthPixels;
			int height = bmp.getHeight();
			// Scales the drawable's aspect ratio up to the full screen width. For example, a 1080
			// px wide screen and a 720x180 bitmap give 1080*180/720 = 270 px. Multiplying before
			// dividing keeps the integer result exact to the pixel.
			int realHeight = dm.widthPixels * height / bmp.getWidth();
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					width, realHeight);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
					resourceHelper.getViewId("vp_splash_bottom"));

			// If bottom_bannner cannot be decoded, the pager keeps the layout params from its XML.
			bottomBannerPager.setLayoutParams(params);
		}
		imageLoader = ImageLoader.getInstance();
		// Images are cached in memory and on disk and downsampled by powers of two. RGB_565 uses 2
		// bytes per pixel instead of 4.
		imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.imageScaleType(
						ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		// request the app list and the banners
		executeRequest(RequestFactory.createAppListRequest());
		// The two banner requests are told apart in handleSuccess by the request's banner_type
		// int, so they may complete in any order.
		executeRequest(RequestFactory.getBannerRequest(AdPosition.AD_HQ_TOP.getValue()));
		executeRequest(RequestFactory.getBannerRequest(AdPosition.AD_HQ_BOTTOM.getValue()));
		return v;
	}

	/**
	 * Holds the last bottom banner list received, which may be null. onResume reads it to decide
	 * whether to auto-scroll.
	 */
	ArrayList bottomBanners;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The hosting activity must be an E3dWallpaperBaseActivity, or this cast throws.
		baseActivity = (E3dWallpaperBaseActivity)activity;
	}
	

	@Override
	protected void handleSuccess(Request request, Bundle resultData) {
		// APP_LIST carries the app list. BANNERS carries banners, split by "banner_type".
		switch (request.getRequestType()) {
		case RequestFactory.APP_LIST:
			ArrayList appInfos = resultData.getParcelableArrayList("appList");
			if (appInfos != null) {
				// Each response builds a fresh adapter over the returned list. A null list leaves
				// the current adapter and appListLayout unchanged.
				appListAdapter = new AppListAdapter(getActivity(),downloadTracker, appListView,appInfos);
				appListView.setAdapter(appListAdapter);
				appListLayout.setVisibility(View.GONE);

			}
			break;
		case RequestFactory.BANNERS:
			if(request.getInt("banner_type") == AdPosition.AD_HQ_TOP.getValue()){
				ArrayList<BannerInfo> topBanners = resultData.getParcelableArrayList("top_banner");
				// Slot 0 goes to topBannerView1 and slot 1 to topBannerView2; any further banners
				// are ignored. Each shown BannerInfo is tagged on its view so onClick can read it
				// back.
				if (topBanners != null && topBanners.size() != 0) {
					topBannerLayout.setVisibility(View.VISIBLE);
					if(topBanners.get(0) != null){
						imageLoader.displayImage(
								topBanners.get(0).imageUrl,
								topBannerView1,
								imageOptions);
						// This zero-based slot is reported as the statistic's position when the
						// banner is clicked.
						topBanners.get(0).position = 0;
						topBannerView1.setTag(topBanners.get(0));
						topBannerView1.setOnClickListener(this);
					}
					if(topBanners.size() > 1 && topBanners.get(1) != null){
						topBanners.get(1).position = 1;
						imageLoader.displayImage(
								topBanners.get(1).imageUrl,
								topBannerView2,
								imageOptions);
						topBannerView2.setTag(topBanners.get(1));
						topBannerView2.setOnClickListener(this);
					}
				}
			}else if(request.getInt("banner_type") == AdPosition.AD_HQ_BOTTOM.getValue()){
				 // Overwrites the field even with null, which then makes onResume skip
				 // auto-scroll.
				 bottomBanners = resultData.getParcelableArrayList("bottom_banner");
				 Log.w("banners", (bottomBanners == null)+"");
				if (bottomBanners != null && bottomBanners.size() != 0) {
					Log.w("banners", bottomBanners.size() + "");
					BannerPagerAdapter adapter = new BannerPagerAdapter(
							baseActivity, bottomBanners, baseActivity.downloadManager, baseActivity.downloadListener);
					// These values label the statistics the pager adapter reports for bottom
					// banner actions.
					adapter.sourceType = StatResult.BOTTOM_BANNER.getValue();
					adapter.pageType = StatPageType.HQ_APP_PAGE.getValue();
					bottomBannerPager.setAdapter(adapter);
					bottomBannerPager.setVisibility(View.VISIBLE);
					// With a single banner the pager does not cycle.
					if (bottomBanners.size() == 1) {						
						bottomBannerPager.stopAutoScroll();	
					} else{
						bottomBannerPager.startAutoScroll();
					}
				}
			}
		break;
		default:
			break;
		}
	}

	@Override
	protected void handleResponse(Request request, Bundle resultData, int resultCode) {
		
	}

	@Override
	public void onClick(View v) {
		// Only the two top banner views use this fragment as their click listener. Their tags are
		// set in handleSuccess.
		BannerInfo info = (BannerInfo)v.getTag();
		StatisticsReporter.getInstance(getActivity()).report(info.id,
                 AppSource.MYSHARE.getValue(), ResourceType.PRODUCT.getValue(), StatPageType.HQ_APP_PAGE.getValue(), 0, 0, info.position, StatResult.TOP_BANNER.getValue());
		// Browse actions open WebActivity. For download actions, a "market:" URL opens the store,
		// and any other link (not a store link) starts an APK download named "<packageName>.apk".
		if(info.actionType == BannerAction.BROWSE.getValue()){  
			WebActivity.start(getActivity(), info.url, info.title);
		}else if(info.actionType == BannerAction.DOWNLOAD.getValue()){
			if(AppUtils.isUrl(info.url)){
				if (info.url.startsWith("market:")) {
					AppUtils.openMarket(getActivity(), info.url);
				} 
			}else{
			Toast.makeText(getActivity(), resourceHelper.getStringId("downloading"),
					Toast.LENGTH_LONG).show();
			if (info != null) {
				// The package name is saved before the download starts. The file is named
				// packageName + ".apk", so "a.b.c" becomes "a.b.c.apk".
				AppPrefs.put(getActivity(), "appStorePkgName", info.packageName);
				AppUtils.startDownload(baseActivity.downloadManager, getActivity(), info.packageName,
						info.url, info.packageName + ".apk", baseActivity.downloadListener);
			}
		}
		}
	}

}
