/*
 * Each method stands for one remote call: it takes the decoded arguments and returns the reply
 * struct, or throws TException. Most calls take one request struct, some only a BaseRequest and
 * some four plain values. Several calls share a reply type, so a reply alone does not tell which
 * call produced it.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;

import com.bririlor.app.api.thrift.service.*;

/**
 * The promote service's calls, one per wire name. PromoteServiceClient sends them to the server;
 * on the server PromoteServiceProcessor hands each decoded call to an implementation.
 */
public interface ServiceHandler {

    RecommendPopupAppStoreInfo getRecommendPopupAppStoreInfo(GetRecommendPopupAppStoreInfoRequest request) throws TException;

    GetBannerListResponse getBannerList(GetBannerListRequest request) throws TException;

    DesignerMessages getDesignerMessages(GetDesignerMessagesRequest request) throws TException;

    PackagesByDesigner getPackagesByDesigner(GetPackagesByDesignerRequest request) throws TException;

    /**
     * Shares AddUserResponse with addUserOperationInfo, so both user-record calls reply with the
     * same struct.
     */
    AddUserResponse addUserLocationInfo(AddUserLocationInfoRequest request) throws TException;

    /**
     * getCommentPopupPromoteInfo, getFloatPromoteInfo, getPromoteListInfo and
     * getHWMainPromoteListInfo all reply with PromoteInfo.
     */
    PromoteInfo getCommentPopupPromoteInfo(GetCommentPopupPromoteInfoRequest request) throws TException;

    ProductCommentInfo getProductCommentInfo(GetProductCommentInfoRequest request) throws TException;

    PromoteInfo getFloatPromoteInfo(GetFloatPromoteInfoRequest request) throws TException;

    LatestProductList getLatestProductList(GetLatestProductListRequest request) throws TException;

    ProductLatestVersion getProductLatestVersionById(GetProductLatestVersionByIdRequest request) throws TException;

    ProductLatestVersion getProductLatestVersionByPackage(GetProductLatestVersionByPackageRequest request) throws TException;

    RecommendList getRecommendListInfo(GetRecommendListInfoRequest request) throws TException;

    RecommendProductDetailInfo getRecommendProductDetailInfo(GetRecommendProductDetailInfoRequest request) throws TException;

    RecommendProductListInfo getRecommendProductListInfo(GetRecommendProductListInfoRequest request) throws TException;

    /**
     * getPromoteListInfo and getHWMainPromoteListInfo take the same PromoteListInfoRequest; only
     * the call itself tells an implementation which list is asked for.
     */
    PromoteInfo getPromoteListInfo(PromoteListInfoRequest request) throws TException;

    PromoteInfo getHWMainPromoteListInfo(PromoteListInfoRequest request) throws TException;

    PushDetailInfo getPushDetailInfo(GetPushDetailInfoRequest request) throws TException;

    PushDigestInfo getPushDigestInfo(GetPushDigestInfoRequest request) throws TException;

    SplashScreenInfo getSplashScreenInfo(GetSplashScreenInfoRequest request) throws TException;

    LogoXiangClickResponse logoXiangClickRecord(LogoXiangClickRequest request) throws TException;

    /**
     * getPushMethodInfo, getDesignerChannelInfo and getOfficialWebsiteInfo take only a
     * BaseRequest, with no call-specific request struct.
     */
    PushMethodInfo getPushMethodInfo(BaseRequest request) throws TException;

    /**
     * getUIConfigInfoV2 and getUIConfigInfo take the same UIConfigInfoRequest and return
     * UIConfigInfo; ApiClient.getUIConfigInfo sends the V2 call.
     */
    UIConfigInfo getUIConfigInfoV2(UIConfigInfoRequest request) throws TException;

    AddUserResponse addUserOperationInfo(AddUserOperationInfoRequest request) throws TException;

    DesignerChannelInfo getDesignerChannelInfo(BaseRequest request) throws TException;

    OfficialWebsiteInfo getOfficialWebsiteInfo(BaseRequest request) throws TException;

    /**
     * This and the other four-value calls take two Strings, a short and a String, in that order,
     * as separate arguments rather than one request struct.
     */
    HQAppList getHQAppList(String firstValue, String secondValue, short thirdValue, String fourthValue) throws TException;

    RecommendList getRecommendList(String firstValue, String secondValue, short thirdValue, String fourthValue) throws TException;

    RecommendAdsInfo getRecommendAdsInfo(String firstValue, String secondValue, short thirdValue, String fourthValue) throws TException;

    UIConfigInfo getUIConfigInfo(UIConfigInfoRequest request) throws TException;

    PreviewAdsInfo getPreviewAdsInfo(String firstValue, String secondValue, short thirdValue, String fourthValue) throws TException;

    PromotionInfo getPromotionInfo(String firstValue, String secondValue, short thirdValue, String fourthValue) throws TException;

    MorePromotionAdsInfo getMorePromotionAdsInfo(String firstValue, String secondValue, short thirdValue, String fourthValue) throws TException;

    /**
     * Both share-URL calls return InProductShareUrl: the V2 call takes a BaseRequest and the plain
     * one four values; ApiClient.getInProductShareUrl sends V2.
     */
    InProductShareUrl getInProductShareUrlV2(BaseRequest request) throws TException;

    InProductShareUrl getInProductShareUrl(String firstValue, String secondValue, short thirdValue, String fourthValue) throws TException;

    PopupPromoteInfo getPopupPromoteInfo(String firstValue, String secondValue, short thirdValue, String fourthValue) throws TException;
}
