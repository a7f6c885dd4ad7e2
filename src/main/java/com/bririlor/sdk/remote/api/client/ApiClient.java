/*
 * Every method is a thin static wrapper: SDK calls hand ServerCall.sdk a server method name, a new
 * empty reply struct and their arguments in field order, and PromoteService calls hand
 * ServerCall.promote a lambda that runs the matching client method. Callers have to check for
 * null, since ServerCall maps any failure to null. Each call opens and closes its own connection,
 * so no session or cached state links one call to the next.
 */
package com.bririlor.sdk.remote.api.client;

import com.bririlor.app.api.thrift.service.GetSplashScreenInfoRequest;
import com.bririlor.app.api.thrift.service.InProductShareUrl;
import com.bririlor.app.api.thrift.service.PushMethodInfo;
import com.bririlor.app.api.thrift.service.SplashScreenInfo;
import com.bririlor.app.api.thrift.service.UIConfigInfo;
import com.bririlor.app.api.thrift.service.UIConfigInfoRequest;
import com.bririlor.codes.AddUserLocationInfoRequest;
import com.bririlor.codes.AddUserOperationInfoRequest;
import com.bririlor.codes.AddUserResponse;
import com.bririlor.codes.BaseRequest;
import com.bririlor.codes.GetBannerListRequest;
import com.bririlor.codes.GetBannerListResponse;
import com.bririlor.codes.GetCommentPopupPromoteInfoRequest;
import com.bririlor.codes.GetCommentPopupPromoteInfoResponse;
import com.bririlor.codes.LogoXiangClickRequest;
import com.bririlor.codes.LogoXiangClickResponse;
import com.bririlor.sdk.ServerCall;
import com.bririlor.sdk.remote.api.codes.CommonRequest;
import com.bririlor.sdk.remote.api.codes.GetAppDetailRequest;
import com.bririlor.sdk.remote.api.codes.GetAppDetailResponse;
import com.bririlor.sdk.remote.api.codes.GetCommentListRequest;
import com.bririlor.sdk.remote.api.codes.GetCommentListResponse;
import com.bririlor.sdk.remote.api.codes.GetDaoGouInfoRequest;
import com.bririlor.sdk.remote.api.codes.GetDesignerInfoResponse;
import com.bririlor.sdk.remote.api.codes.GetDesignerProductListRequest;
import com.bririlor.sdk.remote.api.codes.GetDesignerProductListResponse;
import com.bririlor.sdk.remote.api.codes.GetMainAppListResponse;
import com.bririlor.sdk.remote.api.codes.GetMoreAdResponse;
import com.bririlor.sdk.remote.api.codes.GetOtherAppInfoRequest;
import com.bririlor.sdk.remote.api.codes.GetOtherAppInfoResponse;
import com.bririlor.sdk.remote.api.codes.GetRecommendListResponse;

/**
 * The SDK's remote API. Each static call makes one request to the promotion server over its own
 * connection and returns the reply, or null when the call fails in any way. The calls that are
 * PromoteService RPCs go through PromoteServiceClient; the others are the SDK's own calls, named
 * "remote.<method>" on the server.
 */
public class ApiClient {

    public static GetAppDetailResponse getAppDetail(GetAppDetailRequest request) {
        // The request struct becomes field 1 of the args; the new GetAppDetailResponse is filled
        // and returned only when the reply carries field 0.
        return ServerCall.sdk("remote.getAppDetail", new GetAppDetailResponse(), request);
    }

    public static GetMainAppListResponse getMainAppList(String packageName, String osVersion, String channel) {
        // The three Strings go as fields 1, 2 and 3 in this order, packageName first; a null
        // argument is left out of the args rather than sent empty.
        return ServerCall.sdk("remote.getMainAppList", new GetMainAppListResponse(), packageName, osVersion, channel);
    }

    public static GetOtherAppInfoResponse getOtherAppInfo(GetOtherAppInfoRequest request) {
        return ServerCall.sdk("remote.getOtherAppInfo", new GetOtherAppInfoResponse(), request);
    }

    public static GetCommentListResponse getCommentList(GetCommentListRequest request) {
        return ServerCall.sdk("remote.getCommentList", new GetCommentListResponse(), request);
    }

    public static GetCommentPopupPromoteInfoResponse getDaoGouInfo(GetDaoGouInfoRequest request) {
        // Named getDaoGouInfo on the server but read into the same
        // GetCommentPopupPromoteInfoResponse type that getCommentPopupPromoteInfo returns.
        return ServerCall.sdk("remote.getDaoGouInfo", new GetCommentPopupPromoteInfoResponse(), request);
    }

    public static GetDesignerInfoResponse getDesignerInfo(CommonRequest request) {
        return ServerCall.sdk("remote.getDesignerInfo", new GetDesignerInfoResponse(), request);
    }

    public static GetDesignerProductListResponse getDesignerProductList(GetDesignerProductListRequest request) {
        return ServerCall.sdk("remote.getDesignerProductList", new GetDesignerProductListResponse(), request);
    }

    public static GetMoreAdResponse getMoreAd(String packageName, String osVersion, String channel) {
        // Same three-String argument layout as getMainAppList; only the method name and reply type
        // differ.
        return ServerCall.sdk("remote.getMoreAd", new GetMoreAdResponse(), packageName, osVersion, channel);
    }

    public static GetRecommendListResponse getRecommendList(String packageName, String osVersion, String channel) {
        return ServerCall.sdk("remote.getRecommendList", new GetRecommendListResponse(), packageName, osVersion, channel);
    }

    // PromoteService RPCs.

    public static GetBannerListResponse getBannerList(GetBannerListRequest request) {
        // The lambda captures request and runs once ServerCall has an open client; the result is
        // what the client call returns, or null on any failure.
        return ServerCall.promote(client -> client.getBannerList(request));
    }

    public static GetCommentPopupPromoteInfoResponse getCommentPopupPromoteInfo(GetCommentPopupPromoteInfoRequest request) {
        return ServerCall.promote(client -> client.getCommentPopupPromoteInfo(request));
    }

    public static SplashScreenInfo getSplashScreenInfo(GetSplashScreenInfoRequest request) {
        return ServerCall.promote(client -> client.getSplashScreenInfo(request));
    }

    public static UIConfigInfo getUIConfigInfo(UIConfigInfoRequest request) {
        // Sends the V2 call, not the plain getUIConfigInfo, although both take a
        // UIConfigInfoRequest.
        return ServerCall.promote(client -> client.getUIConfigInfoV2(request));
    }

    public static PushMethodInfo getPushMethodInfo(BaseRequest request) {
        return ServerCall.promote(client -> client.getPushMethodInfo(request));
    }

    public static InProductShareUrl getInProductShareUrl(BaseRequest request) {
        // Likewise sends getInProductShareUrlV2 with a BaseRequest; this class does not use the
        // four-value getInProductShareUrl.
        return ServerCall.promote(client -> client.getInProductShareUrlV2(request));
    }

    public static AddUserResponse addUserLocationInfo(AddUserLocationInfoRequest request) {
        // The user-record calls and logoXiangClickRecord also go through promote, so a report that
        // fails shows only as a null reply.
        return ServerCall.promote(client -> client.addUserLocationInfo(request));
    }

    public static LogoXiangClickResponse logoXiangClickRecord(LogoXiangClickRequest request) {
        return ServerCall.promote(client -> client.logoXiangClickRecord(request));
    }

    public static AddUserResponse addUserOperationInfo(AddUserOperationInfoRequest request) {
        return ServerCall.promote(client -> client.addUserOperationInfo(request));
    }
}
