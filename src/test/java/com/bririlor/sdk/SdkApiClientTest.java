/*
 * Checks that the remote and store API clients send a request to StubServer and decode its reply.
 * Each test starts the server, fills a request, calls a static ApiClient method, then compares the
 * answer with the server's own data JSON and, where it matters, with the request the server
 * recorded. The server must be listening before any client call. The last test stops it to see
 * each client return null, then starts it again.
 */
package com.bririlor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

import com.bririlor.codes.GetBannerListRequest;
import com.bririlor.codes.GetBannerListResponse;
import com.bririlor.codes.PushAction;
import com.bririlor.sdk.remote.api.codes.AdPosition;
import com.bririlor.sdk.remote.api.codes.CommonRequest;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.sdk.remote.api.codes.GetDesignerProductListRequest;
import com.bririlor.sdk.remote.api.codes.GetDesignerProductListResponse;
import com.bririlor.sdk.store.api.codes.BaseRequest;
import com.bririlor.sdk.store.api.codes.ErrCode;
import com.bririlor.sdk.store.api.codes.PushDetailRequest;
import com.bririlor.sdk.store.api.codes.PushDetailResponse;
import com.bririlor.server.StubServer;

/** The SDK clients' calls reach the server stand-in and bring its reply back, or null. */
public class SdkApiClientTest {

    @Test
    public void remoteCallSendsItsRequestAndReadsThePage() throws Exception {
        // The server's data object is where the expected titles, sizes and URLs come from, so the
        // assertions follow whatever data it serves.
        StubServer server = StubServer.start();
        GetDesignerProductListRequest request = new GetDesignerProductListRequest();
        request.common = new CommonRequest();
        request.common.packageName = "com.xw.wallpaper.free";
        request.designerId = 1;
        request.page = 2;
        // Pages count from 1 here: page 2 of size 2 starts at the designer's third product, and
        // the size-1 assertion holds only while designer 1 has exactly three products in the data.
        request.pageSize = 2;
        GetDesignerProductListResponse response =
                com.bririlor.sdk.remote.api.client.ApiClient.getDesignerProductList(request);

        // Designer 1's third product is the one entry of page 2.
        JSONObject third = null;
        int seen = 0;
        for (int i = 0; i < server.data.getJSONArray("products").length(); i++) {
            JSONObject p = server.data.getJSONArray("products").getJSONObject(i);
            // Because of the &&, seen only increases on designer 1's products, in array order. If
            // there are fewer than three, third stays null and the getString below throws.
            if (p.getInt("designerId") == 1 && ++seen == 3) third = p;
        }
        assertEquals(ErrorCode.OK, response.errorCode);
        assertEquals(1, response.data.size());
        assertEquals(third.getString("title"), response.data.get(0).title);
        assertEquals(third.getString("size"), response.data.get(0).size);
        // received lists every request recorded for the method name, including earlier tests'
        // requests, so the last entry is the one this call sent.
        List<Object> sent = server.received("remote.getDesignerProductList");
        assertEquals("com.xw.wallpaper.free",
                ((GetDesignerProductListRequest) sent.get(sent.size() - 1)).common.packageName);
    }

    @Test
    public void remoteBannerListGoesThroughThePromoteService() throws Exception {
        StubServer server = StubServer.start();
        GetBannerListRequest request = new GetBannerListRequest();
        request.common = new CommonRequest();
        request.position = AdPosition.AD_DESIGNER_BOTTOM;
        GetBannerListResponse response = com.bririlor.sdk.remote.api.client.ApiClient.getBannerList(request);

        // The server keys its banner lists by the position's enum name, so the reply's first
        // banner must match the first entry under AD_DESIGNER_BOTTOM.
        JSONObject banner = server.data.getJSONObject("banners").getJSONArray("AD_DESIGNER_BOTTOM").getJSONObject(0);
        assertEquals(banner.getString("imageUrl"), response.data.get(0).imageUrl);
    }

    @Test
    public void storeCallReadsNestedStructsAndEnums() throws Exception {
        StubServer server = StubServer.start();
        JSONObject message = server.data.getJSONArray("pushMessages").getJSONObject(1);
        PushDetailRequest request = new PushDetailRequest();
        request.baseRequest = new BaseRequest();
        request.pushId = message.getLong("id");
        PushDetailResponse response = com.bririlor.sdk.store.api.client.ApiClient.getPushDetail(request);

        assertEquals(ErrCode.OK, response.errCode);
        assertEquals(message.getString("title"), response.content.title);
        assertEquals(message.getLong("publishTime"), response.content.publishTime);
        assertEquals(PushAction.findByValue(message.getInt("actionType")), response.action.type);
        assertEquals(message.getString("actionTarget"), response.action.target);
    }

    @Test
    public void callsGiveNullWhenNoServerListens() {
        // Starting and then stopping leaves no server listening, so every call below meets a
        // failed connection.
        StubServer.start().stop();
        try {
            // Each client catches the failure and returns null instead of throwing, across both
            // clients and the promote service.
            assertNull(com.bririlor.sdk.remote.api.client.ApiClient.getMoreAd("com.xw.wallpaper.free", "4.4", "XW"));
            assertNull(com.bririlor.sdk.remote.api.client.ApiClient.getBannerList(new GetBannerListRequest()));
            assertNull(com.bririlor.sdk.store.api.client.ApiClient.getAppExtra(new BaseRequest()));
        } finally {
            // Runs even when an assertion fails, so the tests that follow find a server listening.
            StubServer.start();
        }
    }
}
