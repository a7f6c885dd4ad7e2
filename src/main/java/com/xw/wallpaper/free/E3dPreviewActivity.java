/*
 * Drives the live wallpaper preview screen: it sizes a GL surface around a renderer the subclass
 * supplies, fires a batch of network requests during view setup, and routes each reply by request
 * type into preferences, the designer strip or an update dialog. Pause, resume and teardown of the
 * surface are handed to the GL render thread as queued tasks, and onDestroy blocks until that
 * teardown clears destroyPending. Several methods share flags in the
 * "preferences_wallpaper_config" preferences, notably "recommend_page_tip", which is cleared when
 * the recommend button is tapped, set again on exit and read in onResume to show the red spot.
 * Setting the wallpaper walks a fallback chain of system intents.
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
import android.graphics.drawable.AnimationDrawable;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import com.easy3d.config.SettingHelper;
import com.easy3d.core.JellyFishGLSurfaceView20;
import com.easy3d.core.JellyFishRenderer;
import com.foxykeep.datadroid.requestmanager.Request;
import com.bririlor.sdk.service.thrift.codes.ResultCode;
import com.bririlor.sdk.service.thrift.codes.StatAction;
import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.bririlor.sdk.service.thrift.codes.StatTarget;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xw.datadroid.RequestFactory;
import com.xw.stats.StatisticsReporter;
import com.xw.util.AdManager;
import com.xw.util.AppHelper;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.util.DebugConfig;
import com.xw.util.ShareHelper;
import com.xw.view.CircleImageView;
import com.xw.view.FocusedTextView;
import com.xw.view.RedSpotTextView;
import com.xw.wallpaper.model.AppInfoItem;
import com.xw.wallpaper.model.BannerInfo;
import com.xw.wallpaper.model.DesignerInfo;
import com.xw.wallpaper.setting.UISettings;
import com.xw.wallpaper.setting.WallpaperSettings;

import java.util.Calendar;

/**
 * Abstract base for the live wallpaper preview screen. Subclasses supply the renderer, the preview
 * setup, resource release, the action, the app name and a hook run before setting the wallpaper.
 * The static fields hold the most recently created activity and its AdManager.
 */
public abstract class E3dPreviewActivity extends BaseTitleActivity implements
        View.OnClickListener {
    private static final String WEBSITE_URL = "http://www.sample-studio.example";
    /**
     * Window in milliseconds for the second back press that exits in onKeyDown; a press more than
     * 2000 ms after the previous one only shows the tip again.
     */
    private static final int EXIT_INTERVAL = 2000;
    public static final String TAG = "XWSDK-BaseActivity";
    public static final boolean DEBUG = false;
    public static final String DESIGN_NAME_KEY = "design_name";
    /**
     * Created, initialized and set observing in initData; onDestroy stops and destroys it.
     */
    public static AdManager wallpaperHelper;
    public static Context activityContext;
    public static Handler sharedHandler = new ApkDownloadHandler();
    protected AnimationDrawable loadingAnimation;

    protected ImageView previewImageView;
    protected JellyFishRenderer renderer;
    protected JellyFishGLSurfaceView20 glSurfaceView;

    protected DisplayImageOptions displayOptions;

    /**
     * Filled from getAction() in initData and forwarded as the "action" extra to both screens
     * onClick opens.
     */
    String action;

    /**
     * Both set in initData from the display width; thumbnailWidth is derived from that width by
     * AppUtils.
     */
    int screenWidth;
    int thumbnailWidth;

    /**
     * Cached ad image and link that loadAdBanner reads from the "requestinfo" preferences; null
     * when nothing is stored.
     */
    String adImageUrl;

    String adLinkUrl;

    private ImageView adImageView;

    private ImageView commentView;

    private ImageView shareView;
    private CircleImageView authorPhotoView;
    private FocusedTextView authorNameView;
    private FocusedTextView authorDescView;
    private TextView settingView;
    private LinearLayout authorLayout;

    /**
     * Created only when a newer version is reported; onDestroy dismisses it if set.
     */
    Dialog updateDialog;
    /**
     * Null until the comment-popup reply arrives; onClick hands whatever is held at that moment to
     * AppInfoDialog.
     */
    AppInfoItem promoteInfo;

    /**
     * Component put into the change-wallpaper intent as its extra in setAsLiveWallpaper.
     */
    protected String wallpaperPackage;
    protected String wallpaperClassName;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    protected boolean isLoaded = false;

    private String defaultUrl = "http://www.sample-studio.example";

    private String currentUrl = defaultUrl;

    /**
     * Stays true until the render-thread teardown finishes; onDestroy() waits on it. Volatile, as
     * the render thread writes it while the main thread reads it.
     */
    volatile boolean destroyPending = true;

    private ImageLoader designerImageLoader = ImageLoader.getInstance();

    /**
     * Filled in initData; initViews sizes the preview from these metrics.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    int displayIndex = 0;

    /**
     * Set from the designer-info reply; until then onClick opens the author screen without the
     * designer extra.
     */
    private DesignerInfo designerInfo = null;
    protected String emptyText = "";
    protected boolean firstLoad = false;

    public Handler handler = new PreviewRefreshHandler(this);

    /**
     * Passed to AppInfoDialog when the comment button opens it.
     */
    public RateSelectListener popupListener = new PreviewActionListener(
            this);

    /**
     * 判断 分类版广告 按钮条上 可看到的 推荐 图标上是否显示 "一个数字" 标示, 并判断是否隐藏
     *
     * @param displayIndex 广告按钮条上按钮的位置， 如果是 推荐, 则index = 1, 否则 为其他页的问题显示
     */
    private void updateTipCount(final int displayIndex) {
        // The detail view is looked up inside the easy3d_preview view; if either view is missing,
        // the method does nothing.
        final View previewView = findViewById(resHelper.getViewId("easy3d_preview"));
        RedSpotTextView detailView = null;
        if (previewView != null) {
            detailView = (RedSpotTextView) previewView
                    .findViewById(resHelper.getViewId("detail"));
        }

        if (detailView != null) {
            // A positive START_PAGE_INDEX caps how many visits to index 1 are counted: with a cap
            // of 3 the stored count goes 0, 1, 2, 3 over three such visits and then stays at 3.
            // The value -1 only hides the spot, and any other value changes nothing.
            if (WallpaperSettings.START_PAGE_INDEX > 0) {
                if (1 == displayIndex) {
                    detailView.showRedSpot(false);
                    final SharedPreferences sp = this.getSharedPreferences(
                            "preferences_wallpaper_config", Context.MODE_PRIVATE);
                    int n = sp.getInt("recommend_page_tip_count", 0);
                    if (n < WallpaperSettings.START_PAGE_INDEX) {
                        n++;
                        final SharedPreferences.Editor editer = sp.edit();
                        editer.putInt("recommend_page_tip_count", n);
                        editer.commit();
                    }
                }
            } else if (WallpaperSettings.START_PAGE_INDEX == -1) {
                if (1 == displayIndex) {
                    detailView.showRedSpot(false);
                }
            }
        }
    }

    /**
     * Shows the tip overlay at most once: "wp_show_preview_tip" defaults to true and is written
     * false on every call that passes the ENABLE_UPDATE_CHECK gate, whether or not the overlay was
     * shown.
     */
    private void showPreviewTip() {
        if (!WallpaperSettings.ENABLE_UPDATE_CHECK)
            return;
        SharedPreferences sp = getSharedPreferences(
                "preferences_wallpaper_config", Context.MODE_PRIVATE);

        boolean showTip = sp.getBoolean("wp_show_preview_tip", true);

        if (showTip) {
            final RelativeLayout rlTip = (RelativeLayout) findViewById(resHelper
                    .getViewId("rlTip"));
            ImageView imageTip = (ImageView) findViewById(resHelper
                    .getViewId("imageTip"));
            // Language code 1 selects the "ts_en" drawable; any other code selects "ts_cn".
            if (AppUtils.getVersionLang() == 1) {
                if (imageTip != null) {
                    imageTip.setImageResource(resHelper.getDrawableId("ts_en"));
                }

            } else {
                if (imageTip != null) {
                    imageTip.setImageResource(resHelper.getDrawableId("ts_cn"));
                }
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageTip.getLayoutParams();
            // The tip image is sized to 70% of the screen on each axis, e.g. 1080x1920 becomes
            // 756x1344 once the int cast truncates.
            params.width = (int) (AppUtils.getScreenSize(context).x * 0.7);
            params.height = (int) (AppUtils.getScreenSize(context).y * 0.7);
            imageTip.setLayoutParams(params);

            rlTip.setVisibility(View.VISIBLE);

            rlTip.setOnClickListener(new PreviewTipClickListener(this, rlTip));

        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("wp_show_preview_tip", false);
        editor.commit();

    }

    /**
     * When an image URL is stored, shows the cached ad image loaded with displayOptions and routes
     * its clicks to AdClickListener; otherwise the ad view is hidden.
     */
    private void loadAdBanner() {
        SharedPreferences sp = getSharedPreferences("requestinfo",
                Context.MODE_PRIVATE);
        adImageUrl = sp.getString("moreAdImg", null);
        adLinkUrl = sp.getString("moreAdUrl", null);

        if (!TextUtils.isEmpty(adImageUrl) && adImageView != null) {
            imageLoader.displayImage(adImageUrl, adImageView, displayOptions,
                    new AdImageLoadingListener(this));

            adImageView.setOnClickListener(new AdClickListener(this));
            adImageView.setVisibility(View.VISIBLE);
        } else {
            adImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the flag that checkDailyRun writes; false until checkDailyRun has run at least once.
     */
    private boolean isFirstRunToday() {
        SharedPreferences sp = getSharedPreferences(
                "preferences_wallpaper_config", Context.MODE_PRIVATE);
        return sp.getBoolean("is_first_run_cur_day", false);
    }

    /**
     * Recomputes the first-run-today flag on each call, so a second call on the same day turns the
     * flag false even if the first turned it true.
     */
    private void checkDailyRun() {
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);

        SharedPreferences sp = getSharedPreferences(
                "preferences_wallpaper_config", Context.MODE_PRIVATE);

        int wp_last_run_date = sp.getInt("wp_last_run_date", 0);
        // The year and the day of the year are stored, e.g. 2014123 for day 123 of 2014. The
        // default 0 never matches a real day, so the very first launch always counts as a first
        // run.
        if (wp_last_run_date != today) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("wp_last_run_date", today);

            editor.putBoolean("is_first_run_cur_day", true);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("is_first_run_cur_day", false);
            editor.commit();
        }
    }

    /**
     * Stores the share URL carried under the "appExtraData" key; a null or empty value leaves the
     * previously stored URL in place.
     */
    void saveShareUrl(Bundle bundle) {

        String shareUrl = bundle.getString("appExtraData");
        if (!TextUtils.isEmpty(shareUrl)) {
            SharedPreferences.Editor settings = getSharedPreferences(
                    "requestinfo", Context.MODE_PRIVATE).edit();
            settings.putString("shareUrl", shareUrl);
            settings.commit();
        }
    }

    /**
     * Does nothing for any request or response code.
     */
    @Override
    protected void handleResponse(Request request, Bundle resultData,
                                  int responseCode) {

    }

    /**
     * Only a reply with an OK error code is stored. The enable flag is then always written, while
     * the website string is written only when non-empty, so an empty value keeps the earlier one.
     */
    void saveOfficialWebsite(Bundle resultData) {
        int errCode = resultData.getInt("ErrCode");
        if (ResultCode.OK.getValue() == errCode) {
            boolean enable_offiwebsite = resultData.getBoolean("appExtraData");
            String official_website = resultData.getString("appExtraDatan1");
            SharedPreferences.Editor editor = getSharedPreferences("preferences_wallpaper_config", Context.MODE_PRIVATE).edit();
            editor.putBoolean("wp_offiwebsite_for_aboutus", enable_offiwebsite);
            if (!TextUtils.isEmpty(official_website)) {
                editor.putString("wp_official_website", official_website);
            }
            editor.commit();
        }

    }

    @Override
    protected void handleResult(final Request request, Bundle resultData) {
        // Each request type stores or shows its own result; types not listed here are ignored.
        switch (request.getRequestType()) {
            case RequestFactory.APP_EXTRA_DATA:
                saveOfficialWebsite(resultData);

                break;
            case RequestFactory.SHARE_URL:
                saveShareUrl(resultData);

                break;

            case RequestFactory.UI_CONFIG:
                final UISettings settings = resultData
                        .getParcelable("appUIConfig");

                // A null config leaves the saved UI settings unchanged.
                if (settings != null) {
                    WallpaperSettings.saveConfig(context, settings);
                }

                break;

            case RequestFactory.APP_DETAIL:
                AppInfoItem detail = resultData
                        .getParcelable("appDetail");

                // The update dialog is considered only with the guide disabled and a detail
                // present. It appears when the reported versionCode exceeds the installed one,
                // e.g. 12 against 10, and never for an equal or lower code.
                if (!WallpaperSettings.ENABLE_GUIDE && detail != null) {

                    PackageInfo packageInfo = AppUtils.getPackageInfo(context);
                    AppHelper appHelper = AppHelper.getInstance(getApplicationContext());
                    int versionCode = packageInfo.versionCode;
                    String versionName = packageInfo.versionName;
                    if (detail.versionCode > versionCode) {
                        // A finishing activity gets no dialog, since its window is being torn
                        // down.
                        if (!isFinishing()) {

                            updateDialog = new Dialog(context,
                                    appHelper.getStyleId("dialog_no_border")); // 调用自定义的Dialog主题
                            updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            LayoutInflater inflater = LayoutInflater
                                    .from(context);
                            View view = inflater.inflate(
                                    appHelper.getLayoutId("easy3d_dialog"), null);

                            LinearLayout mainLayout = (LinearLayout) view
                                    .findViewById(appHelper
                                            .getViewId("dialog_main"));
                            mainLayout
                                    .setBackgroundResource(appHelper
                                            .getDrawableId("easy3d_dialog_border_corner"));

                            TextView title = (TextView) view
                                    .findViewById(appHelper.getViewId("dialog_title"));
                            ImageView imageClose = (ImageView) view
                                    .findViewById(appHelper.getViewId("dialog_close"));

                            ImageView imageLogo = (ImageView) view
                                    .findViewById(appHelper.getViewId("dialog_logo"));

                            TextView info = (TextView) view
                                    .findViewById(appHelper.getViewId("dialog_info"));
                            Button ok_button = (Button) view
                                    .findViewById(appHelper
                                            .getViewId("dialog_btn_ok"));
                            title.setText(getResources().getString(
                                    appHelper.getStringId("update"))
                                    + " " + getAppName());
                            imageLogo.setImageDrawable(getResources()
                                    .getDrawable(appHelper.getDrawableId("easy3d_ic_mx")));
                            imageLogo.setVisibility(View.VISIBLE);
                            String update_text = getResources().getString(
                                    appHelper.getStringId("has_update"))
                                    + ":" + detail.versionName;
                            String current_text = getResources().getString(
                                    appHelper.getStringId("current_version"))
                                    + ":" + versionName;

                            info.setText(update_text + "\n" + current_text);

                            ok_button.setText(appHelper.getStringId("update"));
                            // The button takes 80% of the screen width, e.g. 864 px on a 1080 px
                            // wide screen.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ok_button
                                    .getLayoutParams();
                            layoutParams.width = (int) (getResources()
                                    .getDisplayMetrics().widthPixels * 80) / 100;
                            ok_button.setLayoutParams(layoutParams);

                            if (AppUtils.getVersionLang() == 1 || AppUtils.getVersionLang() == 2
                                    || AppUtils.getVersionLang() != 3) {
                            }
                            // The OK button and the close icon share one listener, so both go
                            // through UpdateDialogClickListener.
                            View.OnClickListener onClickListener = new UpdateDialogClickListener(this, detail,
                                    appHelper);
                            ok_button.setOnClickListener(onClickListener);

                            imageClose.setOnClickListener(onClickListener);

                            updateDialog.setContentView(view);
                            updateDialog.show();
                            // Leaves the switch right after showing the dialog; the outer break
                            // covers every case where no dialog is shown.
                            break;

                        }
                    }
                }

                break;
            case RequestFactory.DESIGNER_INFO:
                designerInfo = resultData.getParcelable("designer_info");
                if (designerInfo != null) {
                    designerImageLoader.displayImage(designerInfo.avatarUrl,
                            authorPhotoView, displayOptions);

                    if (authorNameView != null) {
                        authorNameView.setText(designerInfo.name);
                    }
                    if (designerInfo.description != null) {
                        authorDescView.setText(designerInfo.description);
                    }
                    // A designer id of 0 leaves the strip unclickable, so onClick's author branch
                    // is reachable only for a non-zero id.
                    if (designerInfo.id != 0) {
                        authorLayout.setOnClickListener(this);
                        authorPhotoView.setOnClickListener(this);
                    }

                }
                break;
            case RequestFactory.COMMENT_POPUP_PROMOTE:
                // Held for the comment dialog; a later reply replaces it.
                promoteInfo = resultData.getParcelable("comment_popup_promote_info");
                break;
            // Title and URL are persisted through AppPrefs; this case then falls through into
            // default, which only breaks.
            case RequestFactory.DAO_GOU: {
                BannerInfo daogou = resultData.getParcelable("dao_gou");
                if (daogou != null) {
                    AppPrefs.put(context, "daogou_title", daogou.title);
                    AppPrefs.put(context, "daogou_url", daogou.url);
                }

            }
            default:
                break;
        }

    }

    /**
     * Sets up the screen in a fixed order. The no-title feature is requested before
     * setContentView, because Android rejects feature requests once content is set. The metrics
     * are read before the widths derived from them, and initAppConfig runs before the subclass's
     * initPreview.
     */
    @Override
    public void initData() {
        super.initData();
        // Overwrites the static references, so they track the newest preview activity.
        activityContext = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(resHelper.getLayoutId("easy3d_preview"));
        action = getAction();
        wallpaperHelper = new AdManager(this);
        wallpaperHelper.init();
        wallpaperHelper.startObserving();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        thumbnailWidth = AppUtils.getThumbnailWidth(context, displayMetrics.widthPixels);
        initAppConfig();

        initPreview();

        // One loading placeholder serves for loading, an empty URI and failure. Images are cached
        // in memory and on disk and decoded with power-of-two downsampling as RGB_565, which takes
        // 2 bytes per pixel instead of the 4 used by ARGB_8888.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(AppHelper.getInstance(this)
                        .getDrawableId("easy3d_ad_loading"))
                .showImageForEmptyUri(AppHelper.getInstance(this).getDrawableId("easy3d_ad_loading"))
                .showImageOnFail(AppHelper.getInstance(this).getDrawableId("easy3d_ad_loading"))
                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    protected void initViews() {
        super.initViews();
        glSurfaceView = (JellyFishGLSurfaceView20) findViewById(resHelper
                .getViewId("wallpaper_view"));

        // Five sixths of the display on each axis, e.g. 1080x1920 gives 900x1600, with a
        // centre-in-parent rule.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((displayMetrics.widthPixels * 5 / 6),
                (displayMetrics.heightPixels * 5 / 6));

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,
                resHelper.getViewId("wallpaper_view"));

        commentView = (ImageView) findViewById(resHelper
                .getViewId("pinglun"));
        shareView = (ImageView) findViewById(resHelper
                .getViewId("share"));
        authorPhotoView = (CircleImageView) findViewById(resHelper.getViewId("im_author_photo"));

        authorNameView = (FocusedTextView) findViewById(resHelper.getViewId("tv_author_name"));
        authorDescView = (FocusedTextView) findViewById(resHelper.getViewId("tv_author_desc"));

        authorLayout = (LinearLayout) findViewById(resHelper.getViewId("text_layout"));
        settingView = (TextView) findViewById(resHelper.getViewId("tv_setting"));

        // The subclass supplies the renderer. A null result skips loading its settings but is
        // still handed to attachRenderer.
        renderer = createRenderer();

        if (renderer != null) {
            renderer.mSettingItem = SettingHelper.loadSettingItem(context,
                    SettingHelper.DEFAULT_KEY);
        }

        glSurfaceView.attachRenderer(renderer);
        // Continuous mode redraws every frame rather than only when a render is requested.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

        showPreviewTip();

        // These requests are fired on every view setup, and their replies come back through
        // handleResult by request type.
        executeRequest(RequestFactory.getShareUrlRequest());

        executeRequest(RequestFactory.getOfficialWebsiteRequest());
        executeRequest(RequestFactory.getDesignerInfoRequest());
        executeRequest(RequestFactory.getCommentPopupInfoRequest());
        executeRequest(RequestFactory.getDaoGouRequest());

        // The app-detail request, which can lead to the update dialog, is sent only with push
        // enabled and the guide disabled.
        if (WallpaperSettings.ENABLE_PUSH && !WallpaperSettings.ENABLE_GUIDE) {
            executeRequest(RequestFactory.getAppDetailRequest());
        }

    }

    /**
     * Called once from initViews; the result is kept in renderer and shared with the GL view and
     * the share screenshot.
     */
    protected abstract JellyFishRenderer createRenderer();

    @Override
    protected void initListeners() {
        super.initListeners();

        glSurfaceView.setOnTouchListener(touchListener);
        commentView.setOnClickListener(this);
        // The share button is shown and wired only when analytics is enabled; otherwise it keeps
        // its layout visibility and gets no listener.
        if (WallpaperSettings.ENABLE_ANALYTICS) {
            shareView.setVisibility(View.VISIBLE);
            shareView.setOnClickListener(this);
        }
        settingView.setOnClickListener(this);

        optionButton.setOnClickListener(this);

        // Without the guide, the back button is reused as a settings button with its own icon and
        // listener.
        if (!WallpaperSettings.ENABLE_GUIDE) {
            backButton.setImageResource(resHelper.getDrawableId("button_shezhi"));
            backButton.setOnClickListener(new SettingsClickListener(this));
        }

    }

    /**
     * Called from initData after initAppConfig and before displayOptions is built.
     */
    protected abstract void initPreview();

    @Override
    protected void loadData() {
        super.loadData();
        titleView.setText(getResources().getString(
                resHelper.getStringId("easy3d_wallpaper_s")));
        optionButton.setVisibility(View.VISIBLE);
        optionButton.setImageResource(resHelper.getDrawableId("tuijian"));

    }

    /**
     * Called first in onDestroy, before the AdManager is stopped and the GL teardown is queued.
     */
    protected abstract void releaseResources();

    public abstract Class getPreviewClass();

    /**
     * Run by setAsLiveWallpaper only on the API 16+ path and before wallpaperPackage and
     * wallpaperClassName are read there, so values assigned in it are the ones put into the
     * intent.
     */
    protected abstract void onBeforeSetWallpaper();

    /**
     * Read once, in initData, into action.
     */
    public abstract String getAction();

    /**
     * Used in the update dialog title and passed to ShareHelper.shareScreenshot.
     */
    protected abstract String getAppName();

    /**
     * Matches the clicked view by identity; every branch reports a preview-page statistic before
     * it acts.
     */
    @Override
    public void onClick(View view) {

        if (view == shareView) {
            StatisticsReporter.getInstance(context).report(
                    0L, StatAction.MYSHARE.getValue(),
                    StatTarget.PRODUCT.getValue(),
                    StatPageType.PREVIEW_PAGE.getValue(), 0, 0, 0,
                    StatResult.SHARE_IN_PREVIEW_PAGE.getValue());
            ShareHelper.shareScreenshot(context, glSurfaceView, renderer,
                    getAppName(), "");

        } else if (view == commentView) {

            StatisticsReporter.getInstance(context).report(
                    0L, StatAction.MYSHARE.getValue(),
                    StatTarget.PRODUCT.getValue(),
                    StatPageType.PREVIEW_PAGE.getValue(), 0, 0, 0,
                    StatResult.COMMENT.getValue());

            // When the channel meta-data entry equals the store value compared here, commenting
            // opens the market listing for this package. Otherwise it opens AppInfoDialog with
            // promoteInfo, which may still be null if that reply has not arrived.
            if (AppUtils.getMetaData(context,
                    "UMENG_CHANNEL").equals("GooglePlay")) {
                AppUtils.openMarket(context,
                        context.getPackageName());
            } else {

                new AppInfoDialog(activityContext, popupListener, promoteInfo, resHelper.getStyleId("TransparentDialog")
                ).show();

            }

        } else if (view == authorLayout || view == authorPhotoView) {
            StatisticsReporter.getInstance(context).report(
                    0L, StatAction.MYSHARE.getValue(),
                    StatTarget.PRODUCT.getValue(),
                    StatPageType.PREVIEW_PAGE.getValue(), 0, 0, 0,
                    StatResult.VIEW_DESIGNER_DETAIL.getValue());

            Intent intent = new Intent(this, AuthorInfoActivity.class);

            intent.putExtra("action", action);
            // The designer is attached under "design_name" only once its reply has arrived.
            if (designerInfo != null) {
                intent.putExtra("design_name", designerInfo);
            }

            startActivity(intent);

        } else if (view == settingView) {
            StatisticsReporter.getInstance(this).report(
                    0L, StatAction.MYSHARE.getValue(),
                    StatTarget.PRODUCT.getValue(),
                    StatPageType.PREVIEW_PAGE.getValue(), 0, 0, 0,
                    StatResult.SET_AS_WALLPAPER.getValue());

            // setAsLiveWallpaper reports its own SET_AS_WALLPAPER event with the main-page type,
            // so one tap here yields two reports.
            setAsLiveWallpaper();
        } else if (view == optionButton) {
            StatisticsReporter.getInstance(context).report(
                    0L, StatAction.MYSHARE.getValue(),
                    StatTarget.PRODUCT.getValue(),
                    StatPageType.PREVIEW_PAGE.getValue(), 0, 0, 0,
                    StatResult.SHOW_MORE.getValue());

            // Clearing "recommend_page_tip" makes onResume hide the red spot when this screen
            // comes back.
            SharedPreferences sp = getSharedPreferences("preferences_wallpaper_config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editer = sp.edit();
            editer.putBoolean("recommend_page_tip", false);
            editer.commit();
            Intent mainPageIntent = new Intent();

            mainPageIntent.setClass(context,
                    E3dWallpaperBaseActivity.class);
            mainPageIntent.putExtra("action", action);

            startActivity(mainPageIntent);

            overridePendingTransition(resHelper.getAnimId("easy3d_slide_in_from_right"),
                    resHelper.getAnimId("easy3d_slide_out_to_left"));
        }

    }

    /**
     * Tears down in a set order. The update dialog is dismissed so it is not left attached to a
     * destroyed window, the subclass releases its resources and the AdManager shuts down. The
     * surface teardown is then handed to the render thread and waited for.
     */
    @Override
    public void onDestroy() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        releaseResources();
        wallpaperHelper.stopObserving();
        wallpaperHelper.destroy();

        if (DebugConfig.DEBUG) {
            Log.i("PreViewFragment",
                    "PreViewFragment::onDestroyView: begin+++");
        }
        if (glSurfaceView != null) {
            glSurfaceView.queueEvent(new SurfaceDestroyRunnable(this));
        }

        // Blocks the main thread, polling every 50 ms, until destroyPending turns false. It starts
        // true and no method of this class clears it, so leaving this loop depends on the destroy
        // task queued above; without a GL view none is queued and nothing waits. super.onDestroy()
        // runs only after that, so the destroy task queued above is handled first.
        while (glSurfaceView != null && destroyPending) {
            Log.i("PreViewFragment",
                    "PreViewFragment::onDestroyView: waiting...");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        super.onDestroy();
        if (DebugConfig.DEBUG) {
            Log.i("E3dWallpaperService",
                    "PreViewFragment::onDestroyView: finish");
        }

        // Re-arms "recommend_page_tip" so the red spot shows again on the next visit; with the
        // guide enabled the flag is left as it is.
        if (!WallpaperSettings.ENABLE_GUIDE) {
            SharedPreferences sp = getSharedPreferences(
                    "preferences_wallpaper_config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editer = sp.edit();
            editer.putBoolean("recommend_page_tip", true);
            editer.commit();
        }
    }

    /**
     * Only on the channel matched here does back need a double press. A first press, or one more
     * than EXIT_INTERVAL after the last, shows the exit toast and records the time; a second press
     * within 2000 ms re-arms the red spot and finishes. E.g. presses at 10000 and 11500 ms exit,
     * while presses at 10000 and 12500 ms each only show the toast. Auto-repeats from a held key
     * and all other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;

        if (AppUtils.getMetaData(context,
                "UMENG_CHANNEL").equals("GooglePlay")) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                if ((System.currentTimeMillis() - lastBackPressTime) > EXIT_INTERVAL) {
                    Toast.makeText(context, resHelper.getStringId("exit_tip"), Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                    return true;
                } else {
                    SharedPreferences sp = getSharedPreferences("preferences_wallpaper_config", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editer = sp.edit();
                    editer.putBoolean("recommend_page_tip", true);
                    editer.commit();
                    // result stays true, so this press is consumed rather than passed to super.
                    finish();
                    overridePendingTransition(0, resHelper.getAnimId("easy3d_slide_out_to_right"));
                }
            } else {
                result = super.onKeyDown(keyCode, event);
            }

        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Starts at 0, so the first back press always counts as a first press.
     */
    private long lastBackPressTime = 0;

    /**
     * Attached to the GL view in initListeners.
     */
    final View.OnTouchListener touchListener = new PreviewTouchListener(this);

    @Override
    public void onPause() {
        super.onPause();
        /********* RENDER THREAD **********/
        if (glSurfaceView != null) {
            // Queued so the renderer pauses on the render thread rather than on the main thread.
            glSurfaceView.queueEvent(new PauseTask(this));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences sp = getSharedPreferences("preferences_wallpaper_config",
                Context.MODE_PRIVATE);
        // Defaults to true, so the red spot shows until the recommend button is first tapped.
        boolean showTip = sp.getBoolean("recommend_page_tip", true);
        optionButton.showRedSpot(showTip);
        /********* RENDER THREAD **********/

        if (glSurfaceView != null) {
            // Resume also runs as a task on the render thread.
            glSurfaceView.queueEvent(new ResumeTask(this));
        }

    }

    /**
     * Opens E3dSettingActivity with a plain explicit intent and no extras.
     */
    protected void openSettings() {
        if (E3dSettingActivity.class != null) {
            Intent setting = new Intent();
            setting.setClass(context,
                    E3dSettingActivity.class);
            startActivity(setting);
        }

    }

    /**
     * With the drawer page enabled, the cached UI config is loaded at once and a fresh one
     * requested; handleResult saves the reply under UI_CONFIG. The daily-run flag is refreshed on
     * every call.
     */
    protected void initAppConfig() {

        if (WallpaperSettings.ENABLE_DRAWER_PAGE) {
            WallpaperSettings.loadConfig(context);
            executeRequest(RequestFactory.getAppUIConfigRequest());
        }
        checkDailyRun();
    }

    /**
     * Tries intents from most to least specific. On API 16 and up (SDK_INT > 15) it tries the
     * change-live-wallpaper screen preselected with this wallpaper's component, then the same
     * action without the component, then the generic chooser. Older releases go straight to the
     * chooser. Each fallback is taken only when no activity resolves the previous intent.
     */
    protected void setAsLiveWallpaper() {
        StatisticsReporter.getInstance(this).report(
                0L, StatAction.MYSHARE.getValue(),
                StatTarget.PRODUCT.getValue(),
                StatPageType.MAIN_PAGE.getValue(), 0, 0, 0,
                StatResult.SET_AS_WALLPAPER.getValue());

        Intent intent = new Intent();

        if (Build.VERSION.SDK_INT > 15) {
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

            // onBeforeSetWallpaper() runs before the system wallpaper screen is launched.
            onBeforeSetWallpaper();
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(wallpaperPackage, wallpaperClassName));
            if (!AppUtils
                    .isIntentAvailable(this, intent)) {
                Log.i(TAG,
                        "Activiy ACTION_CHANGE_LIVE_WALLPAPER (has extra) not found");
                intent = new Intent();
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                if (!AppUtils
                        .isIntentAvailable(this, intent)) {
                    Log.i(TAG,
                            "Activiy ACTION_CHANGE_LIVE_WALLPAPER (no extra) not found");
                    intent = new Intent();
                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                }
            }
        } else {
            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        }
        // A final availability check guards the launch; when even the chosen intent has no
        // handler, only an error is logged. The result comes back under the ordinal of
        // REQUEST_SET_LIVE_WALLPAPER.
        if (AppUtils
                .isIntentAvailable(this, intent))
            startActivityForResult(intent,
                    RequestCode.REQUEST_SET_LIVE_WALLPAPER.ordinal());
        else
            Log.e(TAG, "intent is not available !!!!!!!!!!!!!!!!");
    }
}
