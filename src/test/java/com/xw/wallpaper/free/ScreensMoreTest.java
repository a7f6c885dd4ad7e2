/*
 * Covers More (wallpaper and app tabs), the author page, messages, settings, about, feedback, web
 * and gallery screens, with StubServer started before each test. It also holds static helpers that
 * ScreensMainTest reuses. pickWallpaper opens More and clicks a row to get the preview intent.
 * openPreview builds WallpaperPreviewActivity from that intent and waits for its picture. waitFor
 * polls a condition while idling the main looper. Effects on the server are checked through
 * server.received, which returns the recorded requests of one name.
 */
package com.xw.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bririlor.codes.AddUserOperationInfoRequest;
import com.bririlor.sdk.remote.api.codes.GetCommentListRequest;
import com.bririlor.sdk.remote.api.codes.GetDesignerProductListRequest;
import com.bririlor.server.StubServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xw.util.AppHelper;
import com.xw.util.AppPrefs;
import com.xw.util.RateConfig;
import com.xw.wallpaper.model.DesignerInfo;
import com.xw.wallpaper.setting.WallpaperSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** More (wallpapers and HQ apps), author, messages, settings, about, feedback, web, gallery. */
@RunWith(RobolectricTestRunner.class)
public class ScreensMoreTest {

    /**
     * The action More and the author page are started with; a picked wallpaper's intent carries
     * it, as pickWallpaper checks.
     */
    private static final String PREVIEW = "com.xw.wallpaper.free.action.WALLPAPER_PREVIEW";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can read back the requests the server received.
     */
    private StubServer server;
    private AppHelper res;

    @Before
    public void setUp() {
        server = StubServer.start();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        res = AppHelper.getInstance(app);
    }

    @Test
    public void moreShowsBothTabsAndAWallpaperPickOpensThePreview() throws Exception {
        // startMore builds More fully, so both tab fragments already exist.
        E3dWallpaperBaseActivity more = startMore();
        ViewPager tabs = more.pager;
        assertEquals("Wallpapers", tabs.getAdapter().getPageTitle(0).toString());
        assertEquals("Apps", tabs.getAdapter().getPageTitle(1).toString());
        // The wallpapers tab's list is the first child of its fragment's root view; the apps tab's
        // list is found by id.
        final ListView wallpapers = (ListView) ((ViewGroup) tab(more, 0).getView()).getChildAt(0);
        final ListView apps = (ListView) tab(more, 1).getView().findViewById(res.getViewId("app_listView"));
        // Both lists get adapters only after their requests answer.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return wallpapers.getAdapter() != null && apps.getAdapter() != null;
            }
        });
        // StubServer's data has three wallpapers and two apps.
        assertEquals(3, wallpapers.getAdapter().getCount());
        assertEquals(2, apps.getAdapter().getCount());

        // A wallpaper with a preview zip: its name and picture, the zip downloading, then the GL view.
        WallpaperPreviewActivity deepSea = openPreview(pickWallpaper(1), "Deep Sea").get();
        assertEquals(View.VISIBLE, deepSea.progressBar.getVisibility());
        // Completing the zip download installs nothing, since it is not an APK; the GL view then
        // becomes visible.
        assertTrue(ScreensMainTest.setDownloads(DownloadManager.STATUS_SUCCESSFUL).isEmpty());
        assertEquals(View.VISIBLE, deepSea.glView.getVisibility());
        // One without: its picture and Install.
        WallpaperPreviewActivity city = openPreview(pickWallpaper(2), "City Night").get();
        assertEquals(View.VISIBLE, city.previewImage.getVisibility());
        assertEquals(app.getString(res.getStringId("install")), city.tipText.getText().toString());
        // Both picks must have sent click records to the server, for product ids 103 and 201.
        waitFor(() -> recorded(103) && recorded(201));
    }

    /** Picks the wallpaper at the position of More's Wallpapers tab; returns the preview intent it starts. */
    static Intent pickWallpaper(int position) throws Exception {
        // Each call builds a fresh More activity and waits for its list, so it works on its own
        // from any test.
        E3dWallpaperBaseActivity more = startMore();
        final ListView wallpapers = (ListView) ((ViewGroup) tab(more, 0).getView()).getChildAt(0);
        waitFor(() -> wallpapers.getAdapter() != null);
        // The position is passed as the id as well.
        wallpapers.performItemClick(null, position, position);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PREVIEW, pick.getAction());
        return pick;
    }

    /** Opens the picked wallpaper's preview and waits for its name and its picture from the server. */
    static ActivityController<WallpaperPreviewActivity> openPreview(Intent pick, String name) throws Exception {
        // Stepped by hand, not with setup(), so pending downloads can be set between resume and
        // visible.
        ActivityController<WallpaperPreviewActivity> controller = Robolectric.buildActivity(WallpaperPreviewActivity.class, pick)
                .create().start().postCreate(null).resume();
        // A queued download is pending on a device; Robolectric's starts at status 0.
        ScreensMainTest.setDownloads(DownloadManager.STATUS_PENDING);
        // visible() attaches the window, so the views get sizes and the picture can load.
        final WallpaperPreviewActivity preview = controller.visible().get();
        assertEquals(name, preview.titleView.getText().toString());
        // The picture is loaded when the drawable is a 480-pixel-wide bitmap, the width of the
        // served image.
        waitFor(() -> preview.previewImage.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) preview.previewImage.getDrawable()).getBitmap().getWidth() == 480);
        return controller;
    }

    /** Whether the server has a click record of the product. */
    private boolean recorded(long id) {
        // Scans every recorded click request and returns true on the first with this product id.
        for (Object r : server.received("AddUserOperationInfo")) {
            if (((AddUserOperationInfoRequest) r).id == id) return true;
        }
        return false;
    }

    @Test
    public void hqListDownloadsARowsAppAndItsBannersOpenTheirTargets() throws Exception {
        E3dWallpaperBaseActivity more = startMore();
        final View hq = tab(more, 1).getView();
        final ListView apps = (ListView) hq.findViewById(res.getViewId("app_listView"));
        final View topBanner = hq.findViewById(res.getViewId("app_top_imageView2"));
        final ViewPager bottom = (ViewPager) hq.findViewById(res.getViewId("app_list_bottom"));
        // Ready when both app rows are laid out, the top banner has its tag and the bottom pager
        // has a page.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return apps.getChildCount() == 2 && topBanner.getTag() != null && bottom.getChildCount() > 0;
            }
        });
        // The second top banner opens a web page with its link as the "url" extra.
        topBanner.performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.livewall.example", web.getStringExtra("url"));

        // The MyShare row and the two download banners (a download.jsp link, an .apk) download, then install.
        apps.getChildAt(0).findViewById(res.getViewId("app_download_text")).performClick();
        hq.findViewById(res.getViewId("app_top_imageView1")).performClick();
        bottom.getChildAt(0).performClick();
        // Three clicks hand three APKs to the installer; the list is sorted, so click order does
        // not matter.
        assertEquals(Arrays.asList("com.bririlor.appstore.myshare.cn.apk", "com.xw.wallpaper.city.apk", "com.xw.wallpaper.deepsea.apk"),
                ScreensMainTest.setDownloads(DownloadManager.STATUS_SUCCESSFUL));
    }

    @Test
    public void authorPagePagesItsProducts() throws Exception {
        // Nine products and no messages, for the products list.
        DesignerInfo designer = designer(9, 0);
        Intent start = new Intent(app, AuthorInfoActivity.class).putExtra("action", PREVIEW).putExtra("design_name", designer);
        final AuthorInfoActivity author = Robolectric.buildActivity(AuthorInfoActivity.class, start).setup().get();
        // page reaches 2 once the first page of products has loaded.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return author.page == 2;
            }
        });
        // The first page shows three products.
        assertEquals(3, author.gridAdapter.getCount());
        View more = author.findViewById(res.getViewId("textView_more"));
        // "More" loads the next page, after which page is 3.
        more.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return author.page == 3;
            }
        });
        // A third press shows the no-more toast instead of a request.
        more.performClick();
        assertEquals("No more items", ShadowToast.getTextOfLatestToast());
        List<Integer> pages = new ArrayList<Integer>();
        // Collects the page numbers of all product-list requests the server received.
        for (Object r : server.received("remote.getDesignerProductList")) {
            pages.add(((GetDesignerProductListRequest) r).page);
        }
        // Checks only the last two, so requests sent before this test do not affect it; they must
        // be pages 1 and then 2.
        assertEquals(Arrays.asList(1, 2), pages.subList(pages.size() - 2, pages.size()));

        // The grid item at position 1 opens the "Sky Clouds" preview, which must record a click
        // for product 102.
        author.gridView.getRefreshableView().performItemClick(null, 1, 1);
        openPreview(shadowOf(app).getNextStartedActivity(), "Sky Clouds");
        waitFor(() -> recorded(102));
    }

    @Test
    public void messagesLoadTheNextPageOnPull() throws Exception {
        // Thirteen messages and no products.
        Intent start = new Intent(app, DesignerLeaveMessageActivity.class).putExtra("design_name", designer(0, 13));
        final DesignerLeaveMessageActivity messages = Robolectric.buildActivity(DesignerLeaveMessageActivity.class, start).setup().get();
        final ListView list = messages.pullListView.getRefreshableView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return messages.page == 2;
            }
        });
        // The list wraps its adapter for the pull-to-refresh header, so the count is read from the
        // wrapped adapter.
        assertEquals(3, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        // A pull loads the next page, after which page is 3.
        pull(messages.pullListView);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return messages.page == 3;
            }
        });
        // A second pull adds no rows; the count stays at three.
        pull(messages.pullListView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        // Keeps the page of the last comment request; it must be 2, so the second pull sent no
        // request.
        int sent = 0;
        for (Object r : server.received("remote.getCommentList")) {
            sent = ((GetCommentListRequest) r).page;
        }
        assertEquals(2, sent);
    }

    @Test
    public void settingsRowsTakeEffect() {
        // With the logo preference on, the logo row starts ElephantService.
        app.getSharedPreferences("preferences_user", Context.MODE_PRIVATE).edit().putBoolean("float_logo_enable", true).commit();
        // The push switch turns the splash flag off, so it starts on.
        WallpaperSettings.ENABLE_SPLASH = true;
        E3dSettingActivity settings = Robolectric.buildActivity(E3dSettingActivity.class).setup().get();

        click(settings, "rl_display_logo");
        assertEquals(ElephantService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(E3dOpinionActivity.class.getName(), clickOpens(settings, "opinion"));
        assertEquals(E3dAboutActivity.class.getName(), clickOpens(settings, "about"));

        click(settings, "power_saving_rl");
        RateDialog rates = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(rates.isShowing());
        ListView rateList = (ListView) rates.findViewById(res.getViewId("rate_list"));
        // The row at position 2 sets 20 fps, closes the dialog and writes "20" to RateConfig.rate.
        rateList.performItemClick(null, 2, 2);
        assertFalse(rates.isShowing());
        assertEquals("20 fps", ((TextView) settings.findViewById(res.getViewId("power_saving_value"))).getText().toString());
        assertEquals("20", RateConfig.rate);

        // Turning push off clears both the splash flag and the push manager.
        click(settings, "push_switch");
        assertFalse(WallpaperSettings.ENABLE_SPLASH);
        assertFalse(settings.pushManager.isEnabled());
    }

    @Test
    public void aboutOpensTheInfoPageAndTheStoreLink() {
        E3dAboutActivity about = Robolectric.buildActivity(E3dAboutActivity.class).setup().get();
        assertEquals(E3dMyShareInfoActivity.class.getName(), clickOpens(about, "info"));
        click(about, "download_myshare");
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // With no stored store link, the button opens the activity's default appStoreUrl.
        assertEquals(about.appStoreUrl, store.getDataString());
        // The server's store link (saved by main) is a download: the store app downloads, then installs.
        AppPrefs.put(app, "appStoreUrl", "http://www.wallpaper-store.example/myshare/download.jsp?cid=1&&pid=com.bririlor.appstore.myshare.cn");
        about = Robolectric.buildActivity(E3dAboutActivity.class).setup().get();
        click(about, "download_myshare");
        // The download.jsp link is treated as a download, so clicking hands exactly one APK named
        // after appStorePkg to the installer.
        assertEquals(Arrays.asList(about.appStorePkg + ".apk"), ScreensMainTest.setDownloads(DownloadManager.STATUS_SUCCESSFUL));
        // The store's package stays saved as the store's.
        assertEquals(about.appStorePkg, Robolectric.buildActivity(E3dAboutActivity.class).setup().get().appStorePkg);
    }

    @Test
    public void feedbackRefusesEmptyTextAndReturnCloses() {
        E3dOpinionActivity opinion = Robolectric.buildActivity(E3dOpinionActivity.class).setup().get();
        // Sending with empty text shows a toast and leaves the screen open.
        click(opinion, "sendopinion");
        assertEquals("Please write your feedback first", ShadowToast.getTextOfLatestToast());
        assertFalse(opinion.isFinishing());
        click(opinion, "returntoup");
        assertTrue(opinion.isFinishing());
    }

    @Test
    public void webPageShowsItsTitleAndLoadsItsUrl() {
        // A plain Activity is enough as the caller, since WebActivity.start only needs something
        // to start from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.start(from, "http://www.livewall.example/page", "Live");
        Intent start = shadowOf(app).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, start).setup().get();
        // The WebView's shadow records the last URL passed to it.
        assertEquals("http://www.livewall.example/page", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Live", ((TextView) web.findViewById(res.getViewId("textTitle"))).getText().toString());
        click(web, "imageClose");
        assertTrue(web.isFinishing());
    }

    @Test
    public void galleryShowsItsImagesAndClosesOnATap() {
        ArrayList<String> images = new ArrayList<String>(Arrays.asList(
                "http://www.livewall.example/a.png", "http://www.livewall.example/b.png", "http://www.livewall.example/c.png"));
        // Opens the gallery at image 1 of three.
        E3dGalleryActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), 1, images);
        E3dGalleryActivity gallery = Robolectric.buildActivity(E3dGalleryActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = (ViewPager) gallery.findViewById(res.getViewId("page_top_pager"));
        // One indicator point per image.
        assertEquals(3, ((ViewGroup) gallery.findViewById(res.getViewId("points"))).getChildCount());
        // Compared modulo the image count, so the pager's item index need not equal the image
        // index.
        assertEquals(1, pager.getCurrentItem() % 3);
        // One page forward selects the third point, whose background is the selected-point
        // drawable.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        assertEquals(res.getDrawableId("cicle_point_sel"),
                shadowOf(gallery.pointViews.get(2).getBackground()).getCreatedFromResId());
        // Tapping a page closes the gallery.
        pager.getChildAt(0).performClick();
        assertTrue(gallery.isFinishing());
    }

    private static E3dWallpaperBaseActivity startMore() {
        // More needs the preview action, which it puts on the intents for picked wallpapers.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), E3dWallpaperBaseActivity.class).putExtra("action", PREVIEW);
        return Robolectric.buildActivity(E3dWallpaperBaseActivity.class, start).setup().get();
    }

    private static android.support.v4.app.Fragment tab(E3dWallpaperBaseActivity more, int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id and
        // position; null if that page was never created.
        return more.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + more.pager.getId() + ":" + position);
    }

    private static DesignerInfo designer(int products, int messages) {
        // Every test designer has id 1 and the same name; only the counts change.
        DesignerInfo designer = new DesignerInfo();
        designer.id = 1;
        designer.name = "Sample Studio";
        designer.productCount = products;
        designer.messageCount = messages;
        return designer;
    }

    /** A drag down the list that it cannot scroll, as a finger pulls it, step by step past the header. */
    private static void pull(View view) {
        // Presses at y 10, moves every 30 px from 40 to 610, each event timed y ms after the
        // press, then lifts at 700 ms, a 600 px drag.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 40; y <= 610; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 10, 610, 0));
    }

    private void click(Activity activity, String id) {
        activity.findViewById(res.getViewId(id)).performClick();
    }

    private String clickOpens(Activity activity, String id) {
        click(activity, id);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** Lets the requests' background threads answer and their results reach the main thread. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 500 rounds of a 20 ms sleep, about 10 s in all. The sleep lets background threads
        // answer; idle then runs what they posted to the main looper.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks the condition once more, so a timeout fails with "timed out".
        assertTrue("timed out", done.call());
    }
}
