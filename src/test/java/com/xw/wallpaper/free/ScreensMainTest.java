/*
 * Drives the launcher, guide, main, preview and wallpaper-preview screens under Robolectric, with
 * StubServer started before each test so the screens' network requests get answers. Each test
 * builds an activity and waits with ScreensMoreTest.waitFor until background replies reach the
 * main looper. It then checks views, SharedPreferences, started intents, dialogs and toasts.
 * Started activities come off the shadow application's queue one at a time, so each check must
 * take the intent its own click produced before the next click. setDownloads is shared with
 * ScreensMoreTest: it ends every open DownloadManager request and reports which APKs the app then
 * hands to the installer.
 */
package com.xw.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.xw.wallpaper.free.ScreensMoreTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bririlor.server.StubServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xw.util.AppHelper;
import com.xw.util.AppPrefs;
import com.xw.util.ImageFileUtils;
import com.xw.wallpaper.setting.UISettings;
import com.xw.wallpaper.setting.WallpaperSettings;
import com.xw.wallpaper.ui.ShareDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** Splash, guide, main, 3D preview and wallpaper preview against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensMainTest {

    /**
     * One Application for the whole test; it is the context that shadows, preferences and the
     * package manager are read through.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Looks up view, string and drawable ids by their resource names, so views are found with
     * res.getViewId("name") rather than generated R fields.
     */
    private AppHelper res;

    @Before
    public void setUp() {
        // Order matters: the server must answer before any activity sends a request. The image
        // loader is set up here because the screens show their pictures through it, and it needs a
        // configuration before first use.
        StubServer.start();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        res = AppHelper.getInstance(app);
    }

    @Test
    public void splashSavesSplashInfoThenOpensMain() throws Exception {
        // Turns GPS off before the launcher starts, so the launcher must still register exactly
        // one location listener without it.
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<LauncherActivity> first = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Exactly one listener is registered when setup() returns; the check after destroy() shows
        // the launcher removes it again.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
        final SharedPreferences splash = app.getSharedPreferences("splash", Context.MODE_PRIVATE);
        // The splash URL is stored by background work, so the test polls until the key appears
        // instead of reading it at once.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return splash.getString("splash_url", null) != null;
            }
        });
        assertTrue(splash.getString("splash_url", null).endsWith("/splash.jpg"));
        // nextAfterSplash runs the splash delay and takes the intent it started; with no special
        // channel set, the launcher opens MainActivity.
        assertEquals(MainActivity.class.getName(), nextAfterSplash());
        first.destroy();
        // Destroying the launcher must leave no location listener behind.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // The image saved for next time shows at the next start, inside its time window.
        final File saved = ImageFileUtils.getFile("");
        // The splash image is downloaded after the URL is saved; the next start can only show it
        // once a .jpg file exists in the image directory.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return saved.list((dir, name) -> name.endsWith(".jpg")).length > 0;
            }
        });
        // A second launcher, built after the file is on disk, must show the saved picture; the
        // 480-pixel width is that downloaded image's width.
        Activity next = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Drawable shown = ((ImageView) next.findViewById(res.getViewId("splash_pic"))).getDrawable();
        assertEquals(480, ((BitmapDrawable) shown).getBitmap().getWidth());
        // The location goes once a version: a later start of the same version does not ask for it again.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The flag defaults to true when missing, so this stays true until the launcher
                // has written false after sending the location.
                return !splash.getBoolean("refer_user_info", true);
            }
        });
        // A one-element array, because the lambda can only capture effectively final locals. With
        // |= it stays true once any change shows refer_user_info true.
        final boolean[] rearmed = {false};
        // The listener runs on every preference change, so any write that sets the flag back to
        // true is caught, even if it is cleared again later.
        SharedPreferences.OnSharedPreferenceChangeListener watch = (p, key) -> rearmed[0] |= p.getBoolean("refer_user_info", false);
        splash.registerOnSharedPreferenceChangeListener(watch);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Same version: the flag was never set back to true.
        assertFalse(rearmed[0]);
        // A new version sends it once more, and its next start does not.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.4.5";
        // With versionName changed, the launcher treats this as a new version and sets
        // refer_user_info true again.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(rearmed[0]);
        // Runs the splash delay and takes its intent, so the queue holds nothing from this start
        // before the next check.
        nextAfterSplash();
        waitFor(() -> !splash.getBoolean("refer_user_info", true));
        // Clears the record so the next start is judged alone.
        rearmed[0] = false;
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The new version has already sent it once, so this start leaves the flag alone.
        assertFalse(rearmed[0]);
    }

    @Test
    public void googlePlayOpensGuideWhoseEndButtonOpensMain() throws Exception {
        // Sets the channel meta-data the launcher reads; with this value it sends the user to the
        // guide instead of main.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "GooglePlay");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(GuideActivity.class.getName(), nextAfterSplash());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(res.getViewId("vp_guide"));
        // Jumps straight to the last guide page with no smooth scroll; idling the main looper lets
        // the pager finish laying out that page before its button is clicked.
        pager.setCurrentItem(GuideActivity.GUIDE_IMAGES.length - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The end button on the last page opens main.
        guide.findViewById(res.getViewId("tv_into")).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainFillsBannersOffersUpdateAndOpensEachScreen() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for three separate async results: the bottom banner shown, the top banners
        // counted, and the update dialog opened.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return main.bottomBannerPager.getVisibility() == View.VISIBLE && main.topBannerCount > 0
                        && ShadowDialog.getLatestDialog() != null;
            }
        });
        // StubServer's data has two top banners, so the pager indicator gets one dot per banner.
        assertEquals(2, main.topBannerCount);
        assertEquals(2, main.pagerIndicator.getChildCount());
        assertNotNull(main.topBannerPager.getAdapter());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The update dialog's text holds the new version number sent by the server.
        assertTrue(text(update.findViewById(res.getViewId("dialog_info"))).contains(":1.1"));

        // Each clickOpens takes one intent off the queue, so the three checks stay apart.
        assertEquals(PreviewActivity.class.getName(), clickOpens(main, "tv_splash_preview").getComponent().getClassName());
        assertEquals(E3dWallpaperBaseActivity.class.getName(), clickOpens(main, "tv_splash_more").getComponent().getClassName());
        assertEquals(E3dSettingActivity.class.getName(), clickOpens(main, "setting").getComponent().getClassName());

        // The manifest declares the wallpaper service and the picker intent names it.
        ComponentName wallpaper = new ComponentName(app, "com.easy3d.core.E3dWallpaperService");
        // Resolves the wallpaper service interface inside this package alone, proving the manifest
        // declares E3dWallpaperService for it.
        assertEquals(wallpaper.getClassName(), app.getPackageManager().resolveService(
                new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0)
                .serviceInfo.name);
        // Robolectric's package manager knows no live-wallpaper picker, so one is registered with
        // a filter that matches the action and default category.
        ComponentName picker = new ComponentName("com.android.wallpaper.livepicker", "LiveWallpaperChange");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker,
                pickFilter());
        // With a picker able to take it, the "using" button sends ACTION_CHANGE_LIVE_WALLPAPER
        // naming this app's wallpaper service.
        Intent pick = clickOpens(main, "tv_splash_using");
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, pick.getAction());
        assertEquals(wallpaper, pick.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // The download banner, the update's OK and the static banner each download, then install, their APK.
        ((View) main.topBannerPager.getAdapter().instantiateItem(main.topBannerPager, 0)).performClick();
        // The update dialog's OK starts the second of the three downloads.
        update.findViewById(res.getViewId("dialog_btn_ok")).performClick();
        main.bannerImage.performClick();
        // One APK per click; the list is sorted, so the order of the clicks and of the completions
        // does not matter.
        assertEquals(Arrays.asList("com.bririlor.appstore.myshare.cn.apk", "com.xw.wallpaper.clouds.apk", "com.xw.wallpaper.free.apk"),
                setDownloads(DownloadManager.STATUS_SUCCESSFUL));
        // A successful download must not show the network error toast.
        String networkError = app.getString(res.getStringId("network_error"));
        assertNotEquals(networkError, ShadowToast.getTextOfLatestToast());
        // A second click on the static banner queues a new download; this one is failed.
        main.bannerImage.performClick();
        // A failed download installs nothing and shows the network error instead.
        assertEquals(0, setDownloads(DownloadManager.STATUS_FAILED).size());
        assertEquals(networkError, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainRestartsWhenTheServerHasNoTopBanners() throws Exception {
        // Removes the top-banner entry from StubServer's data, so main gets banners without it.
        JSONObject banners = StubServer.start().data.getJSONObject("banners");
        Object top = banners.remove("AD_MAIN_TOP");
        // The entry is put back in finally, whether the test passes or fails.
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            final MainActivity main = controller.get();
            // With no top banners, topBanners stays null while the bottom banner still loads.
            waitFor(() -> main.topBanners == null && main.bottomBannerPager.getVisibility() == View.VISIBLE);
            // A full pause, stop, restart and resume cycle; after it main must show the static
            // banner image in place of the missing top banners.
            controller.pause().stop().restart().resume();
            assertEquals(View.VISIBLE, main.bannerImage.getVisibility());
        } finally {
            banners.put("AD_MAIN_TOP", top);
        }
    }

    /** Gives every download not yet ended the status, lets the app hear it, and names the APKs then handed to the installer. */
    static List<String> setDownloads(int status) {
        // Static so ScreensMoreTest can use it too; it reads the application directly instead of
        // the instance field.
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // A Query with no filter returns every download the app has queued.
        Cursor cursor = dm.query(new DownloadManager.Query());
        while (cursor.moveToNext()) {
            // The row's id fetches Robolectric's request record, whose status is the one that can
            // be changed.
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(
                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))));
            // Downloads already succeeded or failed keep their status, so an APK from an earlier
            // call is not reported twice.
            if (request.getStatus() != DownloadManager.STATUS_SUCCESSFUL && request.getStatus() != DownloadManager.STATUS_FAILED) {
                request.setStatus(status);
            }
        }
        // Two seconds of main-looper time give the app's status polling or completion handling a
        // chance to run and start the installer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> installed = new ArrayList<String>();
        // Drains the whole started-activity queue; intents that are not installs are thrown away,
        // so callers cannot read them afterwards.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Only intents with the APK MIME type count as handed to the installer.
            if ("application/vnd.android.package-archive".equals(next.getType())) {
                // The last path segment is the APK's file name, such as
                // "com.xw.wallpaper.free.apk".
                installed.add(next.getData().getLastPathSegment());
            }
        }
        // Sorted, so the result does not depend on the order of the downloads.
        Collections.sort(installed);
        return installed;
    }

    @Test
    public void previewFillsAuthorStripAndOpensAuthorAndPromoteDialog() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        final PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // The tip overlay shows at first and hides on the first tap.
        View tip = preview.findViewById(res.getViewId("rlTip"));
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        assertEquals(View.GONE, tip.getVisibility());
        final TextView author = (TextView) preview.findViewById(res.getViewId("tv_author_name"));
        // Waits for the author name, the promote info and the stored guide title, which come from
        // separate requests.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Sample Studio".equals(text(author)) && preview.promoteInfo != null
                        && AppPrefs.getString(app, "daogou_title", null) != null;
            }
        });
        // The preview stores the official website sent by the server in the wallpaper config
        // preferences.
        assertEquals("http://www.officialsite.example", app.getSharedPreferences("preferences_wallpaper_config",
                Context.MODE_PRIVATE).getString("wp_official_website", null));

        // The author strip opens AuthorInfoActivity and passes the designer as a parcelable extra.
        preview.findViewById(res.getViewId("text_layout")).performClick();
        Intent authorPage = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthorInfoActivity.class.getName(), authorPage.getComponent().getClassName());
        assertNotNull(authorPage.getParcelableExtra("design_name"));

        preview.findViewById(res.getViewId("share")).performClick();
        // Idling lets the share dialog be shown before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // With no share app installed, the list holds a single target.
        assertEquals(1, shareTargets().getAdapter().getCount());

        // The comment button shows the promote dialog; its store button queues exactly one
        // download.
        preview.findViewById(res.getViewId("pinglun")).performClick();
        Dialog promote = ShadowDialog.getLatestDialog();
        assertTrue(promote instanceof AppInfoDialog && promote.isShowing());
        promote.findViewById(res.getViewId("btn_download_store")).performClick();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, dm.query(new DownloadManager.Query()).getCount());

        // A saved drawer-page choice is read back with the rest of the UI config.
        UISettings drawerOff = new UISettings();
        drawerOff.showDrawerPage = false;
        WallpaperSettings.saveConfig(app, drawerOff);
        WallpaperSettings.loadConfig(app);
        // The loaded value is copied, and the static flag is set back to true before the assert,
        // so a failing assert does not leave the flag false for other tests.
        boolean drawerPage = WallpaperSettings.ENABLE_DRAWER_PAGE;
        WallpaperSettings.ENABLE_DRAWER_PAGE = true;
        assertFalse(drawerPage);
    }

    @Test
    public void wallpaperPreviewShowsCommentsAndWalksInstallButtonToStart() throws Exception {
        String pkg = "com.xw.wallpaper.clouds";
        // pickWallpaper(0) is the first row of More's wallpapers, named "Sky Clouds" in
        // StubServer's data.
        ActivityController<WallpaperPreviewActivity> controller = ScreensMoreTest.openPreview(
                ScreensMoreTest.pickWallpaper(0), "Sky Clouds");
        final WallpaperPreviewActivity preview = controller.get();
        final ListView comments = (ListView) preview.findViewById(res.getViewId("preview_listView"));
        // The comments come from a request; the adapter count stays 0 until the reply arrives.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return comments.getAdapter().getCount() > 0;
            }
        });
        assertEquals(1, comments.getAdapter().getCount());
        // The row's time is the comment's time (data.json), not its like count.
        View row = comments.getAdapter().getView(0, null, comments);
        // The expected text uses the same pattern and default locale as the row, from the
        // comment's time in milliseconds; a row showing the like count would fail here.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(1397174400000L)),
                text(row.findViewById(res.getViewId("commentTime"))));
        // Opening the preview installs nothing; this also ends any download that openPreview left
        // pending.
        assertTrue(setDownloads(DownloadManager.STATUS_SUCCESSFUL).isEmpty());
        TextView button = preview.tipText;
        assertEquals(app.getString(res.getStringId("install")), text(button));

        // A click starts the download and changes the button to the downloading label.
        button.performClick();
        assertEquals(app.getString(res.getStringId("indownload")), text(button));
        // Completing that download hands exactly this wallpaper's APK to the installer.
        assertEquals(Arrays.asList(pkg + ".apk"), setDownloads(DownloadManager.STATUS_SUCCESSFUL));

        // Installs the package and gives it a launcher activity, so the app can find an intent
        // that starts it.
        PackageInfo installed = new PackageInfo();
        installed.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(installed);
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
        // Pause and resume make the preview check the package again; the label then turns to
        // Start.
        controller.pause().resume();
        assertEquals(app.getString(res.getStringId("start_wallpaper")), text(button));
        button.performClick();
        // Start launches an activity in the installed wallpaper's package.
        assertEquals(pkg, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        // Opened by its action alone, without the app info, Start still starts the installed wallpaper.
        Intent bare = ScreensMoreTest.pickWallpaper(0);
        // Without the BUNDLE extra the preview has only the picked intent's action, yet it must
        // still find the package and offer Start.
        bare.removeExtra("BUNDLE");
        button = ScreensMoreTest.openPreview(bare, "Sky Clouds").get().tipText;
        assertEquals(app.getString(res.getStringId("start_wallpaper")), text(button));
        button.performClick();
        assertEquals(pkg, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    /**
     * Native graphics give bitmaps real pixels, so the screenshot's contents can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wallpaperPreviewSharesAScreenshotToAnInstalledTargetOrOthers() throws Exception {
        String pkg = "com.xw.wallpaper.clouds";
        // Puts a file named after the package in the 3Dstore folder on external storage before the
        // preview opens.
        File zip = new File(Environment.getExternalStorageDirectory(), "3Dstore/" + pkg + ".zip");
        zip.getParentFile().mkdirs();
        zip.createNewFile();
        // An installed package with this name adds a second target to the share list.
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(app.getPackageManager()).installPackage(weibo);
        WallpaperPreviewActivity preview = ScreensMoreTest.openPreview(ScreensMoreTest.pickWallpaper(0), "Sky Clouds").get();

        preview.optionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView targets = shareTargets();
        assertEquals(2, targets.getAdapter().getCount());
        // Position 0 is that installed target; the share goes straight to its package.
        targets.performItemClick(null, 0, 0);
        Intent toWeibo = shadowOf(app).getNextStartedActivity();
        assertEquals("com.sina.weibo", toWeibo.getPackage());
        Uri screenshot = toWeibo.getParcelableExtra(Intent.EXTRA_STREAM);
        // The screenshot sent in EXTRA_STREAM is a real file that decodes to a bitmap.
        Bitmap picture = BitmapFactory.decodeFile(screenshot.getPath());
        // A fully opaque centre pixel shows the screenshot holds a drawn picture, not an empty
        // transparent bitmap.
        assertEquals(255, Color.alpha(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)));
        assertEquals("Sky Clouds", toWeibo.getStringExtra(Intent.EXTRA_TEXT));

        preview.optionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the "others" row; it opens the system chooser wrapping an ACTION_SEND
        // intent.
        shareTargets().performItemClick(null, 1, 1);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // The page link and the share link stay apart.
        Bundle links = ShareDialog.newInstance(screenshot.getPath(), "Sky Clouds", "http://page.example", "http://share.example").getArguments();
        // newInstance keeps the page link and the share link under two separate argument keys.
        assertEquals("http://page.example", links.getString(ShareDialog.URL_KEY));
        assertEquals("http://share.example", links.getString(ShareDialog.SHARE_URL_KEY));

        // Opened by its action alone, without the app info, with a stored guide: share and the guide image still work.
        AppPrefs.put(app, "daogou_title", "Guide");
        AppPrefs.put(app, "daogou_url", "http://www.livewall.example/guide");
        Intent bare = ScreensMoreTest.pickWallpaper(0);
        bare.removeExtra("BUNDLE");
        preview = ScreensMoreTest.openPreview(bare, "Sky Clouds").get();
        preview.optionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share list still has both targets when the preview opened without the app info.
        assertEquals(2, shareTargets().getAdapter().getCount());
        View guide = preview.findViewById(res.getViewId("imageView_dougou"));
        assertEquals(View.VISIBLE, guide.getVisibility());
        // Tapping the guide image opens a page with the stored guide URL as its "url" extra.
        guide.performClick();
        assertEquals("http://www.livewall.example/guide", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }

    /** The share dialog's list of targets. */
    private static ListView shareTargets() {
        // Searches the latest dialog's whole view tree, since the list is not looked up by id.
        return findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first search returning the first ListView found, or null when the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        // The instanceof check runs on each turn of the loop, so a view that is not a ViewGroup
        // ends the loop at once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((android.view.ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /** Runs the splash delay and names the screen the splash opened. */
    private String nextAfterSplash() {
        // The splash's posted delay must fall within 1500 ms of main-looper time; otherwise no
        // activity was started and the next line throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private static IntentFilter pickFilter() {
        // Implicit startActivity adds CATEGORY_DEFAULT, so the filter needs it or the picker would
        // never match.
        IntentFilter filter = new IntentFilter(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    private Intent clickOpens(Activity activity, String id) {
        // Returns the single next started intent, or null if the click started nothing.
        activity.findViewById(res.getViewId(id)).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
