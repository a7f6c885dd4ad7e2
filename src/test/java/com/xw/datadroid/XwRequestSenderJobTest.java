/*
 * Sends each request type that a screen builds through RequestSender to StubServer, and checks
 * what reaches the listener. send executes the request, runs the main looper until
 * onRequestFinished fires, and returns a copy of the bundle after a Parcel round trip, so values
 * must survive parcelling as they would between processes. The first test walks a table of
 * requests and the bundle keys their screens read. The others stop the server or empty its data,
 * to check the error codes and missing keys the listener receives instead.
 */
package com.xw.datadroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.bririlor.codes.AddUserLocationInfoRequest;
import com.bririlor.codes.BannerAction;
import com.bririlor.sdk.remote.api.codes.AdPosition;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.server.StubServer;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.RequestManager.RequestListener;
import com.xw.push.PushDetailInfo;
import com.xw.wallpaper.model.AppInfoItem;
import com.xw.wallpaper.model.BannerInfo;
import com.xw.wallpaper.model.CommentInfo;
import com.xw.wallpaper.model.DesignerInfo;
import com.xw.wallpaper.setting.UISettings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every request a screen sends goes through RequestSender to the server and back to the screen's bundle key. */
@RunWith(RobolectricTestRunner.class)
public class XwRequestSenderJobTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyRequestEndsInTheBundleItsScreenReads() throws Exception {
        StubServer server = StubServer.start();
        String pkg = "com.xw.wallpaper.free";
        // Each row holds a request and the bundle key its screen reads. A null key means the
        // result is stored elsewhere, such as preferences or the server's record. The assertions
        // below look rows up by index (got[0], got[8] and so on), so reordering rows breaks them.
        Object[][] table = {
            {RequestFactory.createAppListRequest(), "appList"},
            {RequestFactory.getShareUrlRequest(), "appExtraData"},
            {RequestFactory.getAppDetailRequest(), "appDetail"},
            {RequestFactory.getAppStore(), "appStoreDetail"},
            {RequestFactory.getOfficialWebsiteRequest(), "appExtraDatan1"},
            {RequestFactory.getAppUIConfigRequest(), "appUIConfig"},
            {RequestFactory.getLeaveMessages(1, 1), "leave_message"},
            {RequestFactory.getSplashRequest(), null},
            {RequestFactory.getBannerRequest(AdPosition.AD_MAIN_TOP.getValue()), "top_banner"},
            {RequestFactory.getBannerRequest(AdPosition.AD_HQ_BOTTOM.getValue()), "bottom_banner"},
            {RequestFactory.getDesignerInfoRequest(), "designer_info"},
            {RequestFactory.getCommentsRequest(pkg), "appComments"},
            {RequestFactory.getDesignerProducts(1, 1), "designer_product"},
            {RequestFactory.getUserInfoRequest(31.5, 121.25), null},
            {RequestFactory.getSetupRequest(), "push_method"},
            {RequestFactory.getCommentPopupInfoRequest(), "comment_popup_promote_info"},
            {RequestFactory.getDaoGouRequest(), "dao_gou"},
            {new Request(RequestFactory.STORE_APP_LIST).put("pager_num", 1).put("num", 10), "newList"},
            {new Request(RequestFactory.MORE_AD), null},
            {new Request(RequestFactory.PROMOTE_LIST).put("REQUEST_PAGE", 1).put("REQUEST_NUMBER", 10).put("PAGE_TYPE", 1), "appExtraData"},
            {RequestFactory.getPushDigestRequest(), "appExtraData"},
            {RequestFactory.getPushDetailRequest(501), "appExtraData"},
            {RequestFactory.getRecommendRequest(), "recommendList"},
            {RequestFactory.getClickRequest(), null},
        };
        Bundle[] got = new Bundle[table.length];
        for (int i = 0; i < table.length; i++) {
            Request request = (Request) table[i][0];
            got[i] = send(request);
            // Every answer, whichever client served it, must carry ErrCode equal to the remote
            // client's OK value.
            assertEquals("ErrCode of " + request.getRequestType(), ErrorCode.OK.getValue(), got[i].getInt("ErrCode"));
            if (table[i][1] != null) {
                assertNotNull(table[i][1] + " of " + request.getRequestType(), got[i].get((String) table[i][1]));
            }
        }

        // Values the screens read under the names the handlers write them.
        AppInfoItem listed = (AppInfoItem) got[0].getParcelableArrayList("appList").get(0);
        assertNotNull(listed.name);
        assertTrue(listed.stars > 0);
        // The share URL returned must begin with the server's shareUrl; the handler may append
        // more to it.
        assertTrue(got[1].getString("appExtraData").startsWith(server.data.getString("shareUrl")));
        AppInfoItem store = got[3].getParcelable("appStoreDetail");
        assertNotNull(store.name);
        // The store detail handler copies the download URL into url as well, so both fields must
        // match.
        assertEquals(store.downloadUrl, store.url);
        // The official website request puts a boolean under appExtraData, while other rows put a
        // string or a Parcelable under the same key.
        assertTrue(got[4].getBoolean("appExtraData"));
        UISettings ui = got[5].getParcelable("appUIConfig");
        assertEquals(server.data.getJSONObject("uiConfig").getBoolean("showLatestPage"), ui.showLatestPage);
        CommentInfo message = (CommentInfo) got[6].getParcelableArrayList("leave_message").get(0);
        assertNotNull(message.user.avatarUrl);
        assertFalse(message.replies.isEmpty());
        // The second comment in the list has no replies, so an empty list must come back, not null
        // or another comment's replies.
        CommentInfo unanswered = (CommentInfo) got[11].getParcelableArrayList("appComments").get(1);
        assertTrue(unanswered.replies.isEmpty());
        // The splash request leaves no bundle key and writes its URL and end time into the splash
        // preferences instead.
        SharedPreferences splash = app.getSharedPreferences("splash", Context.MODE_PRIVATE);
        assertEquals(server.data.getJSONObject("splash").getString("splashUrl"), splash.getString("splash_url", null));
        assertEquals(server.data.getJSONObject("splash").getString("endTime"), splash.getString("end_time", null));
        ArrayList<BannerInfo> top = got[8].getParcelableArrayList("top_banner");
        JSONObject first = server.data.getJSONObject("banners").getJSONArray("AD_MAIN_TOP").getJSONObject(0);
        JSONObject second = server.data.getJSONObject("banners").getJSONArray("AD_MAIN_TOP").getJSONObject(1);
        // The first banner has a download URL and maps to DOWNLOAD with that URL; the second has a
        // link URL and maps to BROWSE with the link.
        assertEquals(BannerAction.DOWNLOAD.getValue(), top.get(0).actionType);
        assertEquals(first.getString("downloadUrl"), top.get(0).url);
        assertEquals(BannerAction.BROWSE.getValue(), top.get(1).actionType);
        assertEquals(second.getString("linkUrl"), top.get(1).url);
        DesignerInfo designer = got[10].getParcelable("designer_info");
        assertNotNull(designer.avatarUrl);
        assertTrue(designer.messageCount > 0);
        AddUserLocationInfoRequest location = (AddUserLocationInfoRequest) last(server, "AddUserLocationInfo");
        // A delta of 0 works because 31.5 and 121.25 are exact in binary floating point, so they
        // come back unchanged.
        assertEquals(31.5, location.latitude, 0);
        assertEquals(121.25, location.longitude, 0);
        assertEquals(server.data.getInt("pushMethod"), got[14].getInt("push_method"));
        assertNotNull(((AppInfoItem) got[15].getParcelable("comment_popup_promote_info")).imageUrl);
        BannerInfo daogou = got[16].getParcelable("dao_gou");
        assertEquals(server.data.getJSONObject("daogou").getString("title"), daogou.title);
        assertEquals(server.data.getJSONObject("daogou").getString("downloadUrl"), daogou.url);
        // The MORE_AD request keeps only the jump URL, in the requestinfo preferences.
        assertEquals(server.data.getJSONObject("moreAd").getString("jumpUrl"),
                app.getSharedPreferences("requestinfo", Context.MODE_PRIVATE).getString("moreAdUrl", null));
        assertNotNull(((PushDetailInfo) got[21].getParcelable("appExtraData")).title);
        assertNotNull(last(server, "LogoXiangClickRecord"));
    }

    @Test
    public void serverFailureReachesTheListenerAsTheHandlersErrorCode() throws Exception {
        StubServer.start().stop();
        // With no server listening, the banner handler still calls onRequestFinished, with
        // PARAM_ERROR and no banner list. A connection-error callback would fail the test through
        // send's listener.
        Bundle banners = send(RequestFactory.getBannerRequest(AdPosition.AD_MAIN_TOP.getValue()));
        assertEquals(ErrorCode.PARAM_ERROR.getValue(), banners.getInt("ErrCode"));
        assertNull(banners.get("top_banner"));
        Bundle comments = send(RequestFactory.getCommentsRequest("com.xw.wallpaper.free"));
        // The comments request goes through the store client, so its code is compared with that
        // client's own PARAM_ERROR value.
        assertEquals(com.bririlor.sdk.store.api.codes.ErrCode.PARAM_ERROR.getValue(), comments.getInt("ErrCode"));
        assertEquals(ErrorCode.PARAM_ERROR.getValue(), send(RequestFactory.getSetupRequest()).getInt("ErrCode"));
    }

    @Test
    public void emptyListsAndErrorAnswersReachTheListenerWithoutTheirData() throws Exception {
        StubServer server = StubServer.start();
        // The original values are kept so that the finally block can restore the server's data for
        // later tests.
        Object apps = server.data.get("apps"), designers = server.data.get("designers"), daogou = server.data.get("daogou");
        // put returns the same JSONObject, so the calls chain; remove comes last because it
        // returns the removed value instead.
        server.data.put("apps", new JSONArray()).put("designers", new JSONArray()).remove("daogou");
        try {
            // An empty app list leaves no popup promote info, and the missing daogou entry leaves
            // no dao_gou key.
            assertNull(send(RequestFactory.getCommentPopupInfoRequest()).get("comment_popup_promote_info"));
            assertNull(send(RequestFactory.getDaoGouRequest()).get("dao_gou"));
            Bundle designer = send(RequestFactory.getDesignerInfoRequest());
            // An empty designer list is reported as PARAM_ERROR, with no designer info.
            assertEquals(ErrorCode.PARAM_ERROR.getValue(), designer.getInt("ErrCode"));
            assertNull(designer.get("designer_info"));
        } finally {
            server.data.put("apps", apps).put("designers", designers).put("daogou", daogou);
        }
    }

    private static Object last(StubServer server, String method) {
        // received accumulates across calls and tests, so the last entry is the most recent
        // request for that method.
        return server.received(method).get(server.received(method).size() - 1);
    }

    /** Sends the request as a screen does and returns the bundle its listener receives, parcelled as it travels. */
    private Bundle send(Request request) throws Exception {
        // A one-element array lets the anonymous listener hand the bundle back to this method.
        final Bundle[] result = new Bundle[1];
        RequestSender.getInstance(app).execute(request, new RequestListener() {
            public void onRequestFinished(Request r, Bundle data) { result[0] = data; }
            public void onRequestConnectionError(Request r, int code) { fail("connection error " + code + " for " + r.getRequestType()); }
            public void onRequestDataError(Request r) { fail("data error for " + r.getRequestType()); }
            public void onRequestCustomError(Request r, Bundle data) { fail("custom error for " + r.getRequestType()); }
        });
        // Waits up to 1000 × 10 ms, about 10 s, running the main looper each time so that
        // callbacks posted to it are delivered.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer for " + request.getRequestType(), result[0]);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(result[0]);
        parcel.setDataPosition(0);
        // readBundle is given the test's class loader so that the app's Parcelable classes can be
        // found when the bundle is read.
        Bundle copy = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        return copy;
    }
}
