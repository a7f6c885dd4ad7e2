/*
 * Stands in for the promotion server's service: answers each call from the stand-in's data and
 * the request, and keeps the user records it is sent. Calls whose replies carry no field get an
 * empty reply.
 */
package com.bririlor.server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bririlor.app.api.thrift.service.*;
import com.bririlor.codes.AddUserLocationInfoRequest;
import com.bririlor.codes.AddUserOperationInfoRequest;
import com.bririlor.codes.AddUserResponse;
import com.bririlor.codes.BaseRequest;
import com.bririlor.codes.GetBannerListRequest;
import com.bririlor.codes.GetBannerListResponse;
import com.bririlor.codes.GetCommentPopupPromoteInfoRequest;
import com.bririlor.codes.LogoXiangClickRequest;
import com.bririlor.codes.LogoXiangClickResponse;
import com.bririlor.codes.ServiceHandler;
import com.bririlor.sdk.remote.api.codes.AdInfo;
import com.bririlor.sdk.remote.api.codes.BannerAction;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.sdk.remote.api.codes.PromoteAppInfo;
import com.bririlor.sdk.store.api.codes.ErrCode;

class StubHandler implements ServiceHandler {

    private final StubServer server;
    private final JSONObject data;

    StubHandler(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    /** The banners of the request's position; an unknown position is a parameter error. */
    public GetBannerListResponse getBannerList(GetBannerListRequest request) {
        GetBannerListResponse response = new GetBannerListResponse();
        JSONArray banners = request.position == null ? null
                : data.optJSONObject("banners").optJSONArray(request.position.name());
        if (banners == null) {
            response.errorCode = ErrorCode.PARAM_ERROR;
            response.errorMessage = "Unknown position";
            return response;
        }
        response.errorCode = ErrorCode.OK;
        response.data = new ArrayList<AdInfo>();
        for (int i = 0; i < banners.length(); i++) {
            JSONObject b = banners.optJSONObject(i);
            AdInfo ad = SdkFunctions.fill(new AdInfo(), b, "title", "downloadUrl", "linkUrl", "packageName", "imageUrl",
                    "description");
            ad.type = BannerAction.findByValue(b.optInt("type"));
            response.data.add(ad);
        }
        return response;
    }

    /** The apps promoted to an app: every app of the data but the asking one. */
    private PromoteInfo promote(String askingPackage) {
        PromoteInfo info = new PromoteInfo();
        info.errCode = ErrCode.OK;
        info.appList = new ArrayList<PromoteAppInfo>();
        JSONArray apps = data.optJSONArray("apps");
        for (int i = 0; i < apps.length(); i++) {
            JSONObject a = apps.optJSONObject(i);
            if (a.optString("packageName").equals(askingPackage)) continue;
            info.appList.add(SdkFunctions.fill(new PromoteAppInfo(), a, "appId", "title", "description", "packageName",
                    "versionCode", "versionName", "imageUrl", "downloadUrl"));
        }
        return info;
    }

    public PromoteInfo getCommentPopupPromoteInfo(GetCommentPopupPromoteInfoRequest request) {
        return promote(request.packageName);
    }

    public PromoteInfo getFloatPromoteInfo(GetFloatPromoteInfoRequest request) {
        return promote(null);
    }

    public PromoteInfo getPromoteListInfo(PromoteListInfoRequest request) {
        return promote(null);
    }

    public PromoteInfo getHWMainPromoteListInfo(PromoteListInfoRequest request) {
        return promote(null);
    }

    public SplashScreenInfo getSplashScreenInfo(GetSplashScreenInfoRequest request) {
        return SdkFunctions.fill(new SplashScreenInfo(), data.optJSONObject("splash"), "splashUrl", "startTime", "endTime");
    }

    public UIConfigInfo getUIConfigInfoV2(UIConfigInfoRequest request) {
        return SdkFunctions.fill(new UIConfigInfo(), data.optJSONObject("uiConfig"), "showDrawerPage", "showRecommendPage",
                "showLatestPage");
    }

    public UIConfigInfo getUIConfigInfo(UIConfigInfoRequest request) {
        return getUIConfigInfoV2(request);
    }

    public PushMethodInfo getPushMethodInfo(BaseRequest request) {
        PushMethodInfo info = new PushMethodInfo();
        info.pushMethod = data.optInt("pushMethod");
        return info;
    }

    /** The share URL of the asking package. */
    private InProductShareUrl shareUrl(String packageName) {
        InProductShareUrl url = new InProductShareUrl();
        url.url = data.optString("shareUrl") + packageName;
        return url;
    }

    public InProductShareUrl getInProductShareUrlV2(BaseRequest request) {
        return shareUrl(request.packageName);
    }

    public InProductShareUrl getInProductShareUrl(String firstValue, String secondValue, short thirdValue, String fourthValue) {
        return shareUrl(firstValue);
    }

    public AddUserResponse addUserLocationInfo(AddUserLocationInfoRequest request) {
        server.record("AddUserLocationInfo", request);
        return new AddUserResponse();
    }

    public AddUserResponse addUserOperationInfo(AddUserOperationInfoRequest request) {
        server.record("AddUserOperationInfo", request);
        return new AddUserResponse();
    }

    public LogoXiangClickResponse logoXiangClickRecord(LogoXiangClickRequest request) {
        server.record("LogoXiangClickRecord", request);
        return new LogoXiangClickResponse();
    }

    // Calls whose replies carry no field.

    public RecommendPopupAppStoreInfo getRecommendPopupAppStoreInfo(GetRecommendPopupAppStoreInfoRequest request) {
        return new RecommendPopupAppStoreInfo();
    }

    public DesignerMessages getDesignerMessages(GetDesignerMessagesRequest request) {
        return new DesignerMessages();
    }

    public PackagesByDesigner getPackagesByDesigner(GetPackagesByDesignerRequest request) {
        return new PackagesByDesigner();
    }

    public ProductCommentInfo getProductCommentInfo(GetProductCommentInfoRequest request) {
        return new ProductCommentInfo();
    }

    public LatestProductList getLatestProductList(GetLatestProductListRequest request) {
        return new LatestProductList();
    }

    public ProductLatestVersion getProductLatestVersionById(GetProductLatestVersionByIdRequest request) {
        return new ProductLatestVersion();
    }

    public ProductLatestVersion getProductLatestVersionByPackage(GetProductLatestVersionByPackageRequest request) {
        return new ProductLatestVersion();
    }

    public RecommendList getRecommendListInfo(GetRecommendListInfoRequest request) {
        return new RecommendList();
    }

    public RecommendProductDetailInfo getRecommendProductDetailInfo(GetRecommendProductDetailInfoRequest request) {
        return new RecommendProductDetailInfo();
    }

    public RecommendProductListInfo getRecommendProductListInfo(GetRecommendProductListInfoRequest request) {
        return new RecommendProductListInfo();
    }

    public PushDetailInfo getPushDetailInfo(GetPushDetailInfoRequest request) {
        return new PushDetailInfo();
    }

    public PushDigestInfo getPushDigestInfo(GetPushDigestInfoRequest request) {
        return new PushDigestInfo();
    }

    public DesignerChannelInfo getDesignerChannelInfo(BaseRequest request) {
        return new DesignerChannelInfo();
    }

    public OfficialWebsiteInfo getOfficialWebsiteInfo(BaseRequest request) {
        return new OfficialWebsiteInfo();
    }

    public HQAppList getHQAppList(String firstValue, String secondValue, short thirdValue, String fourthValue) {
        return new HQAppList();
    }

    public RecommendList getRecommendList(String firstValue, String secondValue, short thirdValue, String fourthValue) {
        return new RecommendList();
    }

    public RecommendAdsInfo getRecommendAdsInfo(String firstValue, String secondValue, short thirdValue, String fourthValue) {
        return new RecommendAdsInfo();
    }

    public PreviewAdsInfo getPreviewAdsInfo(String firstValue, String secondValue, short thirdValue, String fourthValue) {
        return new PreviewAdsInfo();
    }

    public PromotionInfo getPromotionInfo(String firstValue, String secondValue, short thirdValue, String fourthValue) {
        return new PromotionInfo();
    }

    public MorePromotionAdsInfo getMorePromotionAdsInfo(String firstValue, String secondValue, short thirdValue, String fourthValue) {
        return new MorePromotionAdsInfo();
    }

    public PopupPromoteInfo getPopupPromoteInfo(String firstValue, String secondValue, short thirdValue, String fourthValue) {
        return new PopupPromoteInfo();
    }
}
