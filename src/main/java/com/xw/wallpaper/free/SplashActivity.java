/*
 * Base splash screen. initData reads the cached splash settings and version state, loads a
 * still-valid cached image, optionally reports the device location and fires the splash and setup
 * requests. loadData shows that image or the bundled fallback and posts a delayed message; when it
 * arrives, handleMessage saves the version if needed, opens the activity chosen by channel and
 * finishes. handleResult reacts to replies by downloading a new splash image, clearing the
 * one-time location flag, or switching between the polling service and the push agent. Subclasses
 * supply the target activities and custom views, and the setters write global WallpaperSettings
 * fields.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.foxykeep.datadroid.requestmanager.Request;
import com.bririlor.service.protocol.model.types.ErrorCode;
import com.bririlor.service.protocol.model.types.PushMethod;
import com.xw.datadroid.RequestFactory;
import com.xw.push.XWPollingService;
import com.xw.util.AppHelper;
import com.xw.util.AppUtils;
import com.xw.util.ImageFileUtils;
import com.xw.wallpaper.setting.WallpaperSettings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 启动闪屏界面。
 */
public abstract class SplashActivity extends BaseTitleActivity implements Callback {

  private static final String TAG = SplashActivity.class.getSimpleName();
  /**
   * 启动闪屏停留的时间长度，单位为毫秒。
   */
  private long splashDelay = 1500;
  /**
   * What-code of the delayed message posted in loadData; handleMessage navigates only for messages
   * carrying this code.
   */
  private int splashMessageWhat = 0;

  private View splashLayout;

  private ImageView splashImage;
  private View fallbackView;

  private AppHelper resourceHelper;

  com.umeng.message.PushAgent pushAgent;

  private Handler handler;

  private SharedPreferences sharedPrefs;
  /**
   * True when the stored version name is missing or differs from the running one; handleMessage
   * then stores the current name, so the next launch of the same version skips resetting
   * refer_user_info.
   */
  private boolean saveVersionPending = true;
  /**
   * Cached splash picture; null makes loadData show the bundled "bg" drawable with the fallback
   * view. onDestroy recycles it.
   */
  private Bitmap splashBitmap;
  /**
   * Shared by isInTimeRange and parseTimeMillis; initData creates it before loadSplashImage, which
   * needs it.
   */
  private SimpleDateFormat dateFormat;

  /**
   * Copies of the splash_url, start_time and end_time preferences, re-read each time the splash
   * image is loaded or downloaded.
   */
  private String startTime, endTime, splashUrl;

  /**
   * Stay 0 unless a last known fix is found; the user-info request is built with whatever values
   * are set at that moment.
   */
  double latitude = 0d, longitude = 0d;

  /**
   * Mirrors the refer_user_info preference; true means the location-based user-info request is
   * still to be sent.
   */
  private boolean referUserInfo = true;
  /**
   * Created only when GPS is off and network updates are requested; onDestroy removes its updates
   * when it is non-null.
   */
  private SplashLocationListener locationListener;

  /**
   * 初始化界面，如有子类需要修改标题栏等，请重写{@link #initCustomViews}
   */
  @Override
  protected void initViews() {
    super.initViews();
    // Views are looked up by resource name through resourceHelper, which initData creates, so
    // these lookups need it to be set already.
    splashLayout = findViewById(resourceHelper.getViewId("rl_splash"));
    splashImage = (ImageView) findViewById(resourceHelper.getViewId("splash_pic"));
    fallbackView = findViewById(resourceHelper.getViewId("img"));
    executeRequest(RequestFactory.getSplashRequest());
  }

  /**
   * 供子类覆盖，以重写标题栏等。
   */
  protected abstract void initCustomViews();

  @Override
  protected void loadData() {
    super.loadData();

    // The inherited title bar is hidden on the splash.
    findViewById(resourceHelper.getViewId("rl_title")).setVisibility(View.GONE);

    // A cached bitmap replaces the image and hides the fallback view; otherwise the bundled "bg"
    // drawable is shown with the fallback view visible.
    if (splashBitmap != null) {
      fallbackView.setVisibility(View.GONE);
      splashImage.setImageBitmap(splashBitmap);
    } else {
      fallbackView.setVisibility(View.VISIBLE);
      splashImage.setImageResource(resourceHelper.getDrawableId("bg"));
    }

    // This delayed message ends the splash: after splashDelay (1500 ms unless changed),
    // handleMessage navigates away.
    handler.sendEmptyMessageDelayed(splashMessageWhat, splashDelay);
  }

  /**
   * 默认的Activity类，非Google Play渠道时启动。
   * 
   * @return Class对象
   */
  public abstract Class getDefaultActivityClass();

  /**
   * Google Play版本的Activity。
   */
  public abstract Class getGooglePlayActivityClass();

  @Override
  public void initData() {
    super.initData();

    // resourceHelper and handler are created here and used later by the views, loadData and the
    // delayed message.
    resourceHelper = AppHelper.getInstance(context);
    pushAgent = com.umeng.message.PushAgent.getInstance(context);
    // The push agent is switched on at start only when splash is enabled; a PUSH_METHOD reply in
    // handleResult may switch it off again.
    if (WallpaperSettings.ENABLE_SPLASH && !pushAgent.isEnabled()) {
      pushAgent.enable();
    }
    handler = new Handler(this);

    sharedPrefs = context.getSharedPreferences("splash", Context.MODE_PRIVATE);
    
    // refer_user_info这个值只执行一次
    String strVersion = sharedPrefs.getString("app_version_name", null);
    // A stored name equal to the running version means this version has launched before, so
    // nothing is reset. A first launch or a version change forces refer_user_info to true, so the
    // location request is sent again.
    if (!TextUtils.isEmpty(strVersion) && strVersion.equals(AppUtils.getVersionName(context))) {
      saveVersionPending = false;
    } else {
      saveVersionPending = true;
      SharedPreferences.Editor editor = sharedPrefs.edit();
      editor.putBoolean("refer_user_info", true);
      editor.commit();
    }
    
    // The pattern needs a full date and time; parseTimeMillis pads shorter strings to fit it.
    dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    // Fills splashBitmap or asks the server for splash data; it relies on sharedPrefs and
    // dateFormat, both set just above.
    loadSplashImage();
    
    setContentView(resourceHelper.getLayoutId("activity_splash"));
    initCustomViews();

    // Read after the block above, so a new version always yields true here.
    referUserInfo = sharedPrefs.getBoolean("refer_user_info", true);
    if (referUserInfo) {
      LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
      // With GPS on, only the last known GPS fix is used and no updates are requested. With GPS
      // off, network updates every 1000 ms go to locationListener, and the last network fix is
      // used.
      if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
          latitude = location.getLatitude();
          longitude = location.getLongitude();
          Log.e("latitude", latitude + "");
          Log.e("longitude", longitude + "");
        }
      } else {
        locationListener = new SplashLocationListener(this);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0,
            locationListener);
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
          latitude = location.getLatitude();
          longitude = location.getLongitude();
        }
      }
      // Sent at once, so the coordinates stay 0,0 when no last known fix exists.
      executeRequest(RequestFactory.getUserInfoRequest(latitude, longitude));
    }
    // Splash and setup requests go out on every launch, whatever the location state.
    executeRequest(RequestFactory.getSplashRequest());
    executeRequest(RequestFactory.getSetupRequest());
  }

  private void loadSplashImage() {
    splashUrl = sharedPrefs.getString("splash_url", null);
    startTime = sharedPrefs.getString("start_time", null);
    endTime = sharedPrefs.getString("end_time", null);
    // The file name is built from the parsed start and end times in milliseconds, for example
    // "0_0.jpg" when both times are missing, since parseTimeMillis returns 0 then.
    // downloadSplashImage uses the same formula, so the two must stay in step or the saved image
    // is never found.
    String imagePath =
        String.format("%s_%s.jpg", String.valueOf(parseTimeMillis(startTime)), String.valueOf(parseTimeMillis(endTime)));
    // 若splash_url不为null，说明服务器发了新图，需判断是否在时间内
    if (TextUtils.isEmpty(splashUrl) || !isInTimeRange(startTime, endTime)) {
      executeRequest(RequestFactory.getSplashRequest());
    } else {
      splashBitmap = ImageFileUtils.loadBitmap(imagePath);
    }
  }

  /** 获取闪屏数据 */
  private void downloadSplashImage() {
    splashUrl = sharedPrefs.getString("splash_url", null);
    startTime = sharedPrefs.getString("start_time", null);
    endTime = sharedPrefs.getString("end_time", null);
    // Starts a download only while now is inside the window and a URL is stored; the URL and the
    // same file name go to SplashTask on a new thread.
    if (isInTimeRange(startTime, endTime) && !TextUtils.isEmpty(splashUrl)) {
      String imagePath =
          String.format("%s_%s.jpg", String.valueOf(parseTimeMillis(startTime)),
              String.valueOf(parseTimeMillis(endTime)));

      new Thread(new SplashTask(this, splashUrl, imagePath)).start();
    }
  }

  private boolean isInTimeRange(String startTime, String endTime) {
    try {
      // Now is formatted and parsed back through the same pattern, which drops the milliseconds so
      // it compares on the same scale as the parsed bounds.
      String now = dateFormat.format(new Date());
      long nowMillis = dateFormat.parse(now).getTime();
      long startTimeLong = parseTimeMillis(startTime);
      long endTimeLong = parseTimeMillis(endTime);
      // Both ends are inclusive. A bound that failed to parse is 0, so a missing end time puts now
      // after it and the result is false.
      if (nowMillis >= startTimeLong && nowMillis <= endTimeLong) {
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }

  /**
   * Pads a colon-separated time to three parts before parsing it with dateFormat, so "<date> 08"
   * becomes "<date> 08:00:00" and "<date> 08:30" becomes "<date> 08:30:00".
   */
  private long parseTimeMillis(String currTimestamp) {
    long timestamp = 0;
    try {
      String newTimestamp = "";
      String[] split = currTimestamp.split(":");
      String[] temp = new String[3];
      // More than three parts leaves every slot null, so the parse below fails and 0 is returned.
      if (null != split && split.length == 1) {
        temp[0] = split[0];
        temp[1] = "00";
        temp[2] = "00";
      } else if (null != split && split.length == 2) {
        temp[0] = split[0];
        temp[1] = split[1];
        temp[2] = "00";
      } else if (null != split && split.length == 3) {
        temp[0] = split[0];
        temp[1] = split[1];
        temp[2] = split[2];
      }
      newTimestamp = temp[0] + ":" + temp[1] + ":" + temp[2];
      Log.e("time", newTimestamp);
      timestamp = dateFormat.parse(newTimestamp).getTime();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return timestamp;
  }

  /**
   * The set* methods let a subclass write static WallpaperSettings fields; the values apply
   * process-wide and are seen by every later screen that reads them.
   */
  protected void setUpdateCheckEnabled(boolean enableUpdate) {
    WallpaperSettings.ENABLE_UPDATE_CHECK = enableUpdate;
  }

  protected void setExtraOption(boolean enableExtraOption, int extraOptionValue) {
    WallpaperSettings.ENABLE_EXTRA_OPTION = enableExtraOption;
    WallpaperSettings.EXTRA_OPTION_VALUE = extraOptionValue;
  }

  protected void setShareEnabled(boolean enableShare) {
    WallpaperSettings.ENABLE_SHARE = enableShare;
  }

  protected void setShowLatestPage(boolean showLatestPage) {
    WallpaperSettings.SHOW_LATEST_PAGE = showLatestPage;
  }

  protected void setShowRecommendPage(boolean showRecommendPage) {
    WallpaperSettings.SHOW_RECOMMEND_PAGE = showRecommendPage;
  }

  protected void setThemeMode(int themeMode) {
    WallpaperSettings.THEME_MODE = themeMode;
  }

  /**
   * Writes the same recommend-page field as setShowRecommendPage, so whichever of the two runs
   * last wins.
   */
  protected void setRecommendPageAndGridColumns(boolean showRecommendPage, int gridColumns) {
    WallpaperSettings.SHOW_RECOMMEND_PAGE = showRecommendPage;
    WallpaperSettings.GRID_COLUMNS = gridColumns;
  }

  protected void setCacheEnabled(boolean enableCache) {
    WallpaperSettings.ENABLE_CACHE = enableCache;
  }

  protected void setLockScreenAndImageQuality(boolean enableLockScreen, int imageQuality) {
    WallpaperSettings.ENABLE_LOCK_SCREEN = enableLockScreen;
    WallpaperSettings.IMAGE_QUALITY = imageQuality;
  }

  protected void setStartPageIndex(int startPageIndex) {
    WallpaperSettings.START_PAGE_INDEX = startPageIndex;
  }

  protected void setHdImagesAndCachePolicy(boolean enableHD, int cachePolicy) {
    WallpaperSettings.ENABLE_HD_IMAGES = enableHD;
    WallpaperSettings.CACHE_POLICY = cachePolicy;
  }

  protected void setOfflineEnabled(boolean enableOffline) {
    WallpaperSettings.ENABLE_OFFLINE = enableOffline;
  }

  protected void setPreviewEnabled(boolean enablePreview) {
    WallpaperSettings.ENABLE_PREVIEW = enablePreview;
  }

  protected void setTagsEnabled(boolean enable) {
    WallpaperSettings.ENABLE_TAGS = enable;
  }

  protected void setCommentsEnabled(boolean enableComments) {
    WallpaperSettings.ENABLE_COMMENTS = enableComments;
  }

  protected void setDownloadEnabled(boolean enableDownload) {
    WallpaperSettings.ENABLE_DOWNLOAD = enableDownload;
  }

  protected void setShortcutEnabled(boolean enableShortcut) {
    WallpaperSettings.ENABLE_SHORTCUT = enableShortcut;
  }

  protected void setWidgetEnabled(boolean enableWidget) {
    WallpaperSettings.ENABLE_WIDGET = enableWidget;
  }

  protected void setDrawerPageEnabled(boolean enable) {
    WallpaperSettings.ENABLE_DRAWER_PAGE = enable;
  }

  @Override
  public boolean handleMessage(Message msg) {
    // Only the splash message's what-code triggers navigation; any other message returns false
    // with no effect.
    if (splashMessageWhat == msg.what) {
      // The version is saved only on leaving, so refer_user_info keeps being forced to true until
      // one splash completes for the new version.
      if (saveVersionPending)
        saveVersionName();

      // The channel comes from manifest meta-data: "GooglePlay" enables the guide and opens the
      // Google Play activity, and any other value disables it and opens the default one.
      if (AppUtils.getMetaData(context, "UMENG_CHANNEL").equals("GooglePlay")) {
        WallpaperSettings.ENABLE_GUIDE = true;
        startActivity(new Intent(this, getGooglePlayActivityClass()));
      } else {
        WallpaperSettings.ENABLE_GUIDE = false;
        startActivity(new Intent(this, getDefaultActivityClass()));
      }

      // finish and the transition override follow startActivity so the fade/hold animation applies
      // to this exit.
      finish();
      overridePendingTransition(resourceHelper.getAnimId("fade"), resourceHelper.getAnimId("hold"));
    }

    return false;
  }

  /** 禁用手机硬件按键 */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consuming every key, back included, keeps the user on the splash until the delayed message
    // fires.
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    try {
      PackageManager pm = getPackageManager();
      ApplicationInfo ai = pm.getApplicationInfo(this.getPackageName(), 0);
      int flags = ai.flags;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void initListeners() {
    super.initListeners();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the network location updates requested in initData so the listener does not outlive
    // the activity.
    if (locationListener != null) {
      ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    // The bitmap is recycled once and the field cleared, so a repeated call skips it.
    if (splashBitmap != null && !splashBitmap.isRecycled()) {
      splashBitmap.recycle();
      splashBitmap = null;
      System.gc();
    }
  }

  /** 保存当前版本名 */
  private void saveVersionName() {
    // Pairs with the check in initData: once the running version is stored, later launches of it
    // skip the refer_user_info reset.
    Editor editor = sharedPrefs.edit();
    editor.putString("app_version_name", AppUtils.getVersionName(context));
    editor.commit();
  }

  protected void setBetaEnabled(boolean enableBeta) {
    WallpaperSettings.ENABLE_BETA = enableBeta;
  }

  protected void setSplashEnabled(boolean enableSplash) {
    WallpaperSettings.ENABLE_SPLASH = enableSplash;
  }

  protected void setDebugMode(boolean debugMode) {
    WallpaperSettings.DEBUG_MODE = debugMode;
  }

  protected void setAnalyticsEnabled(boolean enableAnalytics) {
    WallpaperSettings.ENABLE_ANALYTICS = enableAnalytics;
  }

  protected void setAdEnabled(boolean enableAD) {
    WallpaperSettings.ENABLE_AD = enableAD;
  }

  protected void setPushEnabled(boolean enablePush) {
    WallpaperSettings.ENABLE_PUSH = enablePush;
  }

  /**
   * Writes only while no website is stored. The first such call sets the about-us flag and, if
   * non-empty, the website, and after that nothing changes. A call with an empty website sets just
   * the flag, so a later call can still write both.
   */
  protected void saveOfficialWebsite(boolean forAboutUs, String officialWebsite) {
    SharedPreferences prefs =
        getSharedPreferences("preferences_wallpaper_config", Context.MODE_PRIVATE);
    String strURL = prefs.getString("wp_official_website", "");
    if (TextUtils.isEmpty(strURL)) {
      Editor editor = prefs.edit();
      editor.putBoolean("wp_offiwebsite_for_aboutus", forAboutUs);
      if (!TextUtils.isEmpty(officialWebsite)) {
        editor.putString("wp_official_website", officialWebsite);
      }
      editor.commit();
    }
  }

  @Override
  protected void handleResponse(final Request request, Bundle resultData, int resultCode) {
  }

  @Override
  protected void handleResult(final Request request, Bundle resultData) {
    // A null bundle is ignored; otherwise ErrCode and the request type choose the follow-up.
    if (resultData != null) {
      int errCode = resultData.getInt("ErrCode");
      switch (request.getRequestType()) {
        case RequestFactory.SPLASH:
          // Only a successful splash reply starts a download.
          if (errCode == ErrorCode.OK.getValue()) {
            downloadSplashImage();
          }
          break;
        case RequestFactory.USER_LOCATION:
          Editor editor = sharedPrefs.edit();
          // A successful location report clears refer_user_info, so the request is skipped on
          // later launches of this version; a failure keeps it true, so the next start sends it
          // again.
          if (resultData.getInt("ErrCode") == ErrorCode.OK.getValue()) {
            editor.putBoolean("refer_user_info", false);
          } else {
            editor.putBoolean("refer_user_info", true);
          }
          editor.commit();
          break;
        case RequestFactory.PUSH_METHOD:
      	  
    	  int push_method = resultData.getInt("push_method");
          // PUSH_METHOD replies matter only when splash is enabled: the MYSHARE method turns test
          // mode on and logging off, and any other value does the reverse.
          if (WallpaperSettings.ENABLE_SPLASH) {
            if (push_method == PushMethod.PM_MYSHARE.getValue()) {
              WallpaperSettings.ENABLE_TEST_MODE = true;
              WallpaperSettings.ENABLE_LOGGING = false;
            } else {
              WallpaperSettings.ENABLE_TEST_MODE = false;
              WallpaperSettings.ENABLE_LOGGING = true;
            }
        
            // With logging off, the polling service runs and the push agent is disabled; with
            // logging on, the polling service stops and the push agent is enabled, so just one of
            // the two is active.
            if (!WallpaperSettings.ENABLE_LOGGING) {
              startService(new Intent(context, XWPollingService.class));
        
              if (pushAgent.isEnabled()) {
                pushAgent.disable();
              }
            } else {
              stopService(new Intent(context, XWPollingService.class));        
              if (!pushAgent.isEnabled()) {
                pushAgent.enable();
              }
            }
          }
          break;
        default:
          break;
      }
    }
  }
}
