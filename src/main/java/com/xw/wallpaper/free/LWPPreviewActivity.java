/*
 * Shows a wallpaper preview screen: a still image from previewUrl until the subclass's renderer
 * can draw a dynamic preview, plus description text and a comments list fetched through a request.
 * initData reads intent extras and saved preferences, and initViews sizes and wires the views and
 * queues the comments request. loadData then looks at the files under external storage and the
 * download ids saved in AppPrefs. From these it decides whether to download the preview zip,
 * resume watching a download, show the preview or set the install button. Progress reports go to
 * downloadHandler, and showPreview switches the screen to the GL view once.
 */
package com.xw.wallpaper.free;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easy3d.core.JellyFishGLSurfaceView20;
import com.easy3d.core.JellyFishRenderer;
import com.foxykeep.datadroid.requestmanager.Request;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bririlor.sdk.store.stat.codes.StatChannel;
import com.bririlor.sdk.store.stat.codes.StatObjectType;
import com.bririlor.codes.StatResult;
import com.xw.applist.ScrollAwareAdapter;
import com.xw.datadroid.RequestFactory;
import com.xw.stats.StatisticsReporter;
import com.xw.util.AdManager;
import com.xw.util.AppHelper;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.util.DebugConfig;
import com.xw.util.DownloadStatus;
import com.xw.view.NoScrollListView;
import com.xw.view.XWProgressBar;
import com.xw.view.XWScrollView;
import com.xw.wallpaper.model.AppInfoItem;
import com.xw.wallpaper.model.DownloadTask;
import com.xw.wallpaper.model.MainCommentView;

import java.io.File;
import java.util.ArrayList;

public abstract class LWPPreviewActivity extends BaseTitleActivity {
    private static final String LOG_TAG = "XWSDK-Preview";
    private static final boolean DEBUG = false;
    private static final String DEFAULT_HOST = "http://www.livewall.example";
    public static final String ZIP_TYPE = "Zip";
    public static final String FILE_SYSTEM_TYPE = "FileSystem";
    /**
     * Static, so the value set by the latest initData is shared by every instance; it is ZIP_TYPE
     * when no preference is saved.
     */
    public static String wallpaperType;
    AppHelper resources;

    ImageView previewImage;
    private NoScrollListView listView;
    TextView tipText;
    private ImageView daogouImage;
    ProgressBar loadingBar;
    private XWScrollView scrollView;
    XWProgressBar progressBar;
    private View commentsView;
    protected JellyFishGLSurfaceView20 glView;
    protected JellyFishRenderer renderer;
    protected DisplayImageOptions imageOptions;
    /**
     * Progress shown as soon as the preview zip download is queued, before downloadHandler reports
     * anything.
     */
    int progressStep = 3;
    protected String shareDownloadUrl = "http://www.livewall.example/myshare/download.jsp?cid=4&&pid=";

    protected boolean previewEnabled = false;
    private ScrollAwareAdapter commentAdapter;
    private ArrayList<Object> comments;
    private ArrayList<AppInfoItem> relatedItems;

    /**
     * A preferences key, not a numeric id: wallpaperPackage plus "ApkDLID". refreshInstallButton
     * reads the numeric download id saved under it.
     */
    String apkDownloadId;
    public AdManager downloadManager;
    /**
     * A preferences key (wallpaperPackage plus "ZipDLID"): loadData saves the id returned by
     * enqueueDownload under it, and loadData and onResume read it back.
     */
    private String zipDownloadId;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private int iconSizePx;

    /**
     * Static zip path: loadData points it at the 3Dstore zip, and showPreview replaces it with
     * whatever path it is given.
     */
    public static String downloadPath;
    public static String pendingPath;

    boolean isDownloading;

    private String pendingName = "";
    String sdcardPath = "";
    private String defaultUrl = "http://www.livewall.example";
    Context appContext;
    String previewShareUrl = "";
    private String previewZipUrl = "";
    boolean isPreview = false;

    String wallpaperPackage;
    String wallpaperName;
    private String previewUrl;

    private int verCode;
    private String verName;
    private File cacheFile;
    private String ownPackage;
    private int index;

    DisplayMetrics displayMetrics;
    private String apkFileName = "";
    private String zipFileName = "";
    String apkFile = "";
    private String zipFile = "";
    private Bitmap previewBitmap;
    String appDir;
    private String storeDir;
    private String fallbackUrl = "http://www.livewall.example";
    private DisplayImageOptions commentOptions;

    /**
     * Hook called at the end of initData; it is empty here, so a subclass overrides it only when
     * it needs a back action.
     */
    protected void createBackListener() {
        //ignored
    }

    /**
     * Queues a hidden download into a folder of external storage and registers downloadHandler for
     * its progress. Returns -1 if anything throws, which the callers' "id >= 0" checks read as no
     * download.
     */
    long enqueueDownload(String url, String dirType, String subPath) {
        DownloadManager.Request req;
        Log.e("TEST", url);
        // Stays -1 when parsing the URL or building the request throws before enqueue is reached.
        long downloadId = -1L;
        try {
            Uri uri = Uri.parse(url);
            req = new DownloadManager.Request(uri);
            // Hiding the notification needs the DOWNLOAD_WITHOUT_NOTIFICATION permission, which
            // loadData records in silentDownload; this method must run after that check, or the
            // flag is still false.
            if (Build.VERSION.SDK_INT >= 11 && silentDownload)
                req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            req.setVisibleInDownloadsUi(false);
            // 3 is NETWORK_MOBILE (1) combined with NETWORK_WIFI (2), so the download may use
            // either network.
            req.setAllowedNetworkTypes(3);
            // A folder of external storage by path: API 29 and up take only standard public folders by name.
            req.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), dirType + "/" + subPath)));
            // Observation and refresh start before the request is queued, and the returned id is
            // then registered with downloadHandler so progress for this id reaches that handler.
            downloadManager.startObserving();
            downloadManager.startRefresh();
            downloadId = downloadManager.enqueue(req);
            downloadManager.registerTask(downloadId, new DownloadTask(1L, null, downloadHandler));
        } catch (Exception e) {
            // If a step after enqueue throws, the id already assigned by the download manager is
            // returned, not -1.
            return downloadId;
        }
        return downloadId;
    }

    @Override
    protected void handleResult(Request request, Bundle resultData) {
        // Only the comments request is handled; results of any other request type are dropped.
        switch (request.getRequestType()) {
            case RequestFactory.COMMENTS:
                {
                    ArrayList itemList = resultData.getParcelableArrayList("appComments");
                    // A null or empty result hides both the comment count and the comments
                    // section.
                    if (itemList != null && itemList.size() != 0) {

                        // Adds one MainCommentView per returned comment, and each view gets the
                        // whole list. For example, three comments add three views that all hold
                        // the same three-item list.
                        for (int i = 0; i < itemList.size(); i++) {
                            MainCommentView commentsInfoView = new MainCommentView(LWPPreviewActivity.this);
                            commentsInfoView.comments = itemList;
                            commentsInfoView.displayOptions = commentOptions;
                            comments.add(commentsInfoView);
                        }
                        commentAdapter.notifyDataSetChanged();
                    } else {
                        commentCountText.setVisibility(View.GONE);
                        commentsView.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    protected void handleResponse(Request request, Bundle resultData, int result) {
        //ignored
    }


    @Override
    protected void initData() {
        super.initData();
        // resources must be set first, because the layout is looked up by name through it.
        resources = AppHelper.getInstance(getApplicationContext());
        setContentView(resources.getLayoutId("easy3d_rc_preview"));
        appContext = this;
        ownPackage = getPackageName();
        final Intent intent = getIntent();
        // Extra keys are prefixed with this app's package name, so for package p the key is p +
        // ".Index"; missing extras give -1 (verName gives null).
        index = intent.getIntExtra(ownPackage + ".Index", -1);
        verCode = intent.getIntExtra(ownPackage + ".verCode", -1);
        verName = intent.getStringExtra(ownPackage + ".verName");
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        // Without the bundle, appInfo stays null and the level, row and column values stay 0; the
        // defaults 0 and 1 apply only when the bundle exists but lacks the key.
        if (bundle != null) {
            appInfo = bundle.getParcelable("APP_INFO");
            level1 = bundle.getInt("LEVEL_1", 0);
            level2 = bundle.getInt("LEVEL_2", 1);
            row = bundle.getInt("ROW");
            col = bundle.getInt("COL");
        }
        wallpaperType = ZIP_TYPE;
        sdcardPath = Environment.getExternalStorageDirectory().toString();
        // Every string here defaults to "", and the emptiness checks in loadData and
        // refreshInstallButton pick the flow from these values.
        wallpaperPackage = AppPrefs.getString(appContext, "packageName", "");
        wallpaperName = AppPrefs.getString(appContext, "wallpaperName", "");

        previewShareUrl = AppPrefs.getString(appContext, "previewshareUrl", "");

        previewZipUrl = AppPrefs.getString(appContext, "previewZipUrl", "");

        previewUrl = AppPrefs.getString(appContext, "previewUrl", "");

        isPreview = AppPrefs.getBoolean(appContext, "isPreview", false);
        wallpaperType = AppPrefs.getString(appContext, "wallpaperType", ZIP_TYPE);
        Log.e("LWPPreviewActivity", previewShareUrl);

        // The loading, empty-URI and failure states all show the same default drawable. RGB_565
        // uses 2 bytes per pixel instead of 4, and power-of-two sampling shrinks large previews on
        // decode.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(AppHelper.getInstance(getApplicationContext()).getDrawableId("easy3d_image_default"))
                .showImageForEmptyUri(AppHelper.getInstance(getApplicationContext()).getDrawableId("easy3d_image_default"))
                .showImageOnFail(AppHelper.getInstance(getApplicationContext()).getDrawableId("easy3d_image_default"))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(android.graphics.Bitmap.Config.RGB_565).build();
        createBackListener();
        // initViews sizes the preview and GL views from these metrics, so initData has to run
        // first.
        displayMetrics = getResources().getDisplayMetrics();
    }

    @Override
    protected void initViews() {
        super.initViews();
        listView = (NoScrollListView) findViewById(resources.getViewId("preview_listView"));
        previewImage = (ImageView) findViewById(resources.getViewId("imagePreView"));
        // The preview image takes five sixths of the screen in each direction, with integer
        // division: 1080 x 1920 pixels gives 900 x 1600.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(5 * displayMetrics.widthPixels / 6,
                5 * displayMetrics.heightPixels / 6);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, resources.getViewId("imagePreView"));
        previewImage.setLayoutParams(layoutParams);


        tipText = (TextView) findViewById(resources.getViewId("tv_textTip"));
        progressBar = (XWProgressBar) findViewById(resources.getViewId("progressBarStrip"));

        daogouImage = (ImageView) findViewById(resources.getViewId("imageView_dougou"));

        glView = (JellyFishGLSurfaceView20) findViewById(resources.getViewId("surfaceview"));
        loadingBar = (ProgressBar) findViewById(resources.getViewId("rc_progressBar"));
        // Same five-sixths size for the GL view, computed in double and truncated: a width of 1000
        // gives 833.33, which becomes 833.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                (int) (5 * displayMetrics.widthPixels / 6.0),
                (int) (5 * displayMetrics.heightPixels / 6.0));
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT, resources.getViewId("surfaceview"));
        glView.setLayoutParams(layoutParams1);


        commentsView = findViewById(resources.getViewId("view"));
        descText = (TextView) findViewById(resources.getViewId("preview_xiangqing_desc"));
        effectDescText = (TextView) findViewById(resources.getViewId("preview_xiangqing_effect_desc"));
        commentCountText = (TextView) findViewById(resources.getViewId("preview_pinglun"));
        scrollView = (XWScrollView) findViewById(resources.getViewId("scrollView"));

        titleView.setText("" + wallpaperName);
        if (appInfo != null) {
            // With an empty description only a default string is shown and the effect text is left
            // untouched; otherwise both texts come from appInfo.
            if (TextUtils.isEmpty(appInfo.description)) {
                descText.setText(resources.getStringId("wallpaper_xiangqing"));
            } else {
                descText.setText(appInfo.description);
                Log.e("appInfo.desription", appInfo.description);
                effectDescText.setText(appInfo.effectDescription);
                Log.e("effect_desc", appInfo.effectDescription);
            }
        }
        optionButton.setVisibility(View.VISIBLE);

        relatedItems = new ArrayList<AppInfoItem>();
        comments = new ArrayList<Object>();
        // The adapter reads the same comments list that handleResult fills, so the list must exist
        // before the comments request below is sent.
        commentAdapter = new ScrollAwareAdapter(comments, listView);
        listView.setAdapter(commentAdapter);

        // The subclass's renderer is attached before continuous rendering is requested.
        renderer = createRenderer();
        glView.attachRenderer(renderer);
        glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        // The result comes back through handleResult as a RequestFactory.COMMENTS request.
        executeRequest(RequestFactory.getCommentsRequest(wallpaperPackage));

        // Concatenating with "" turns a missing (null) preference into the text "null", which
        // endsWith("null") then detects; a stored title that happens to end in "null" is treated
        // the same way.
        String title = "" + AppPrefs.getString(context, "daogou_title", null);
        if (!title.endsWith("null")) {
            daogouImage.setVisibility(View.VISIBLE);
        }
        String url = "" + AppPrefs.getString(context, "daogou_url", null);
        if (!url.endsWith("null")) {
            daogouImage.setOnClickListener(new ProductLinkClickListener(this, url, title));
        }
        // Converts 25 density-independent pixels to pixels, rounded: density 3.0 gives 75.5,
        // truncated to 75; density 1.5 gives 38.
        iconSizePx = (int) (context.getResources().getDisplayMetrics().density * 25 + 0.5f);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A null storage directory skips all setup and only shows the toast at the end of the
        // method.
        File xwDir = Environment.getExternalStorageDirectory();
        if (xwDir != null) {
            appDir = xwDir.getAbsolutePath() + "/com.xiangwen";
            storeDir = xwDir.getAbsolutePath() + "/3Dstore";
            // Display file names prefer wallpaperName, then wallpaperPackage, then "download"; a
            // name "Sea" gives "Sea.apk" and "Sea.zip".
            if (!TextUtils.isEmpty(wallpaperName)) {
                apkFileName = wallpaperName + ".apk";
                zipFileName = wallpaperName + ".zip";
            } else if (!TextUtils.isEmpty(wallpaperPackage)) {
                apkFileName = wallpaperPackage + ".apk";
                zipFileName = wallpaperPackage + ".zip";
            } else {
                apkFileName = "download.apk";
                zipFileName = "download.zip";
            }
            // The files actually looked up are always named after wallpaperPackage: package p
            // gives p.apk and p.zip, and an empty package gives ".apk" and ".zip".
            apkFile = wallpaperPackage + ".apk";
            zipFile = wallpaperPackage + ".zip";
            downloadPath = sdcardPath + "/3Dstore/" + zipFile;
            File file = new File(appDir);

            // Both com.xiangwen and 3Dstore must exist or be creatable before any download is
            // queued.
            if (!file.exists() && !file.mkdirs()) {
                Toast.makeText(appContext, String.format("sdcard not ready", "SDCard Error"), Toast.LENGTH_SHORT).show();
            } else {
                //目标目录
                file = new File(storeDir);
                if (!file.exists() && !file.mkdirs()) {
                    Toast.makeText(appContext, String.format("sdcard not ready", "SDCard Error"), Toast.LENGTH_SHORT).show();
                } else {
                    // The existence of this zip decides between starting a fresh download and
                    // checking an earlier one.
                    String previewFileSave = storeDir + "/" + zipFile;
                    file = new File(previewFileSave);

                    //通过Download
                    downloadManager = new AdManager(this);
                    // Must be set before enqueueDownload runs, because that method reads the flag
                    // to hide the notification.
                    silentDownload = AppUtils.hasPermission(this, "android.permission.DOWNLOAD_WITHOUT_NOTIFICATION");
                    zipDownloadId = wallpaperPackage + "ZipDLID";
                    apkDownloadId = wallpaperPackage + "ApkDLID";
                    // Dynamic preview path: taken only when preview mode is on and a zip URL is
                    // saved.
                    if (isPreview && !TextUtils.isEmpty(previewZipUrl)) {
                        isDownloading = true;
                        // The zip is missing, so the still image and a generating tip are shown
                        // while the zip is downloaded.
                        if (!file.exists()) {//通过后台生成
                            tipText.setText(resources.getStringId("ingeneratingpreview"));
                            imageLoader.displayImage(previewUrl, previewImage, imageOptions, null);
                            long downloadId = enqueueDownload(previewZipUrl, "3Dstore", zipFile);
                            // The id is saved even when it is -1. After such a failure, an
                            // existing zip later takes the branch for "no saved id" and is shown
                            // as complete.
                            AppPrefs.put(appContext, zipDownloadId, downloadId);
                            progressBar.setProgress(progressStep);
                            progressBar.setVisibility(View.VISIBLE);
                        } else {
                            // The zip exists, but the saved id tells whether its download has
                            // actually finished.
                            long dlID = AppPrefs.getLong(appContext, zipDownloadId, -1L);
                            if (dlID >= 0) {
                                DownloadStatus status = downloadManager.queryStatus(this, dlID);
                                // A finished download shows the preview right away, then offers
                                // install only when a share URL is saved.
                                if (status.status == DownloadManager.STATUS_SUCCESSFUL) {
                                    showPreview(sdcardPath + "/3Dstore/" + zipFile);
                                    if (TextUtils.isEmpty(previewShareUrl)) {
                                        tipText.setVisibility(View.GONE);
                                    } else {
                                        tipText.setText(resources.getStringId("install"));
                                        refreshInstallButton(false, appDir, apkFile, apkDownloadId);
                                    }
                                } else {
                                    imageLoader.displayImage(previewUrl, previewImage, imageOptions, null);
                                    tipText.setText(resources.getStringId("ingeneratingpreview"));
                                    downloadManager.registerTask(dlID, new DownloadTask(1L, null, downloadHandler));
                                    downloadManager.startObserving();
                                    downloadManager.startRefresh();
                                    progressBar.setVisibility(View.VISIBLE);
                                    progressBar.setProgress(status.progress);
                                }
                            } else {
                                showPreview(sdcardPath + "/3Dstore/" + zipFile);
                                if (TextUtils.isEmpty(previewShareUrl)) {
                                    tipText.setVisibility(View.GONE);
                                } else {
                                    tipText.setText(resources.getStringId("install"));
                                    refreshInstallButton(false, appDir, apkFile, apkDownloadId);
                                }

                            }
                        }
                    } else if (!TextUtils.isEmpty(previewShareUrl))
                    {
                        if (isPreview) {
                            refreshInstallButton(true, appDir, apkFile, apkDownloadId);
                        } else
                        {
                            refreshInstallButton(false, appDir, apkFile, apkDownloadId);
                        }
                    }
                }
            }
        } else {
            Toast.makeText(appContext, String.format("sdcard not ready", "SDCard Error"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the tip button from the APK at subfolder/apkfile and the download id saved under the
     * key downloadIdKey. A missing file offers a fresh download. A finished or untracked file offers start
     * when installed, install otherwise. An unfinished download is observed again.
     */
    final void refreshInstallButton(boolean ispreview, String subfolder, String apkfile, String downloadIdKey) {
        final AppHelper helper = AppHelper.getInstance(getApplicationContext());
        // For example, appDir + "/" + "p.apk" for package p.
        final String fullPath = subfolder + "/" + apkfile;
        File file = new File(fullPath);
        // No APK on disk, so the tip offers a download through reinstallClickListener and the
        // progress is reset to 0.
        if (!file.exists()) {
            isDownloading = false;
            imageLoader.displayImage(previewUrl, previewImage, imageOptions, null);
            progressBar.setProgress(0);
            tipText.setText(helper.getStringId("install"));
            tipText.setOnClickListener(reinstallClickListener);
        } else {
            long downloadId = AppPrefs.getLong(appContext, downloadIdKey, -1L);
            if (downloadId >= 0) {
                DownloadStatus status = downloadManager.queryStatus(this, downloadId);

                if (status.status == DownloadManager.STATUS_SUCCESSFUL) {
                    // A finished download offers start when wallpaperPackage is installed and
                    // install otherwise.
                    if (AppUtils.getPackageInfo(this, wallpaperPackage) != null) {
                        tipText.setText(helper.getStringId("start_wallpaper"));
                        tipText.setOnClickListener(startClickListener);
                    } else {
                        tipText.setText(helper.getStringId("install"));
                        tipText.setOnClickListener(installClickListener);
                    }
                    // The dynamic preview is drawn only when the caller asks for it; otherwise the
                    // still image stays.
                    if (ispreview) {
                        showPreview(fullPath);
                    } else {
                        imageLoader.displayImage(previewUrl, previewImage, imageOptions, null);
                    }
                } else {
                    isDownloading = false;
                    imageLoader.displayImage(previewUrl, previewImage, imageOptions, null);
                    tipText.setText(helper.getStringId("indownload"));
                    downloadManager.registerTask(downloadId, new DownloadTask(1L, null, downloadHandler));
                    downloadManager.startObserving();
                    downloadManager.startRefresh();
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(status.progress);
                }
            } else {
                if (ispreview) {
                    showPreview(fullPath);
                } else {
                    imageLoader.displayImage(previewUrl, previewImage, imageOptions, null);
                }
                if (AppUtils.getPackageInfo(this, wallpaperPackage) != null) {
                    tipText.setText(appContext.getResources().getString(helper.getStringId("start_wallpaper")));
                    tipText.setOnClickListener(startClickListener);
                } else {
                    tipText.setText(helper.getStringId("install"));
                    tipText.setOnClickListener(installClickListener);
                }
            }
        }
    }

    /**
     * Called once, from initViews; the returned renderer is attached to glView.
     */
    protected abstract JellyFishRenderer createRenderer();

    /**
     * Hook run first in onDestroy, before the GL view is told to destroy its surface.
     */
    protected void onReleaseResources() {
        //ignored
    }

    @Override
    public void onDestroy() {
        if (DebugConfig.DEBUG)
            Log.i(LOG_TAG, "LWPPreviewAcitity::onDestroy: begin+++++++");
        onReleaseResources();
        if (glView != null) {
            // Queues the destroy task, then blocks this thread, checking every 50 ms until
            // destroyWaiting becomes false. The flag starts true and is volatile, so a write from
            // another thread is seen here.
            glView.queueEvent(new SurfaceDestroyTask(this));
            while (destroyWaiting) {
                Log.i(LOG_TAG, "LWPPreviewAcitity::onDestroy: waiting...");
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // downloadManager stays null when loadData never reached its creation (no storage, or a
        // folder could not be made).
        if (downloadManager != null) {
            downloadManager.stopObserving();
            downloadManager.stopRefresh();
        }

        super.onDestroy();
        if (DebugConfig.DEBUG)
            Log.i(LOG_TAG, "LWPPreviewAcitity::onDestroy: finish");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (glView != null) {
            // Queues a PauseTask on glView's event queue; nothing is queued if the view was never
            // found.
            glView.queueEvent(new PauseTask(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while the tip view is not yet set up.
        if (tipText != null) {
            long savedZipDownloadId = AppPrefs.getLong(appContext, zipDownloadId, -1L);

            // An installed wallpaper always gets the start action, whatever the download state.
            if (AppUtils.getPackageInfo(this, wallpaperPackage) != null) {
                tipText.setText(resources.getStringId("start_wallpaper"));
                tipText.setOnClickListener(startClickListener);
            } else {
                if (new File(appDir + "/" + apkFile).exists()) {
                    // An existing APK changes the tip only when the saved zip id equals 100;
                    // otherwise the tip keeps what loadData set.
                    if (savedZipDownloadId == 100) {
                        tipText.setText(resources.getStringId("install"));
                        tipText.setOnClickListener(installClickListener);
                    }
                } else {
                    tipText.setText(resources.getStringId("install"));
                    tipText.setOnClickListener(reinstallClickListener);
                }
            }
        }
        if (glView != null) {
            // Resume is forwarded to glView the same way as pause.
            glView.queueEvent(new ResumeTask(this));
        }
    }

    /**
     * Every registerTask call in this class routes progress to this handler.
     */
    private Handler downloadHandler = new LWPPreviewHandler(this);
    /**
     * Starts true, so onDestroy waits until another thread clears it.
     */
    volatile boolean destroyWaiting = true;

    boolean paused = false;
    boolean destroyed = false;
    private boolean silentDownload = false;
    private int loadMode = 2;

    /**
     * Used for the install tip and, after showPreview, for the option button as well.
     */
    View.OnClickListener installClickListener = new PreviewClickListener(this);

    /**
     * Set on the tip whenever the APK file is missing.
     */
    private View.OnClickListener reinstallClickListener = new PreviewDownloadClickListener(this);

    /**
     * Set on the tip whenever wallpaperPackage is installed.
     */
    final View.OnClickListener startClickListener = new PreviewInstallClickListener(this);

    /**
     * Records the path and reports an open-preview statistic on every call when appInfo is known,
     * but switches the views only on the first call.
     */
    private void showPreview(String path) {
        downloadPath = path;
        if (appInfo != null) {
            StatisticsReporter.getInstance(appContext)
                    .report(appInfo.id, StatChannel.MYSHARE.getValue(), StatObjectType.PRODUCT.getValue(), level1, level2,
                            row, col, StatResult.OPEN_DYNAMIC_PREVIEW.getValue());
        }
        // The first call hides the still image, the spinner and the progress bar and shows the GL
        // view; later calls change only downloadPath.
        if (!previewShown) {
            previewShown = true;
            glView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
            previewImage.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            optionButton.setOnClickListener(installClickListener);
        }
    }

    boolean previewShown = false;
    private TextView commentCountText;
    /**
     * Read from the intent bundle in initData; null when no bundle was passed, which skips the
     * statistic and the description texts.
     */
    AppInfoItem appInfo;
    int level1;
    int level2;
    int row;
    int col;
    private TextView descText;
    private TextView effectDescText;

}
