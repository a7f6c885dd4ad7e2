package com.bririlor.codes;

/**
 * The promote service's calls, one per wire name. PromoteServiceClient sends them to the server;
 * on the server PromoteServiceProcessor hands each decoded call to an implementation.
 */
public interface ServiceHandler {

    com.bririlor.app.api.thrift.service.RecommendPopupAppStoreInfo getRecommendPopupAppStoreInfo(com.bririlor.app.api.thrift.service.GetRecommendPopupAppStoreInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.codes.GetBannerListResponse getBannerList(com.bririlor.codes.GetBannerListRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.DesignerMessages getDesignerMessages(com.bririlor.app.api.thrift.service.GetDesignerMessagesRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PackagesByDesigner getPackagesByDesigner(com.bririlor.app.api.thrift.service.GetPackagesByDesignerRequest request) throws org.apache.thrift.TException;

    com.bririlor.codes.AddUserResponse addUserLocationInfo(com.bririlor.codes.AddUserLocationInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PromoteInfo getCommentPopupPromoteInfo(com.bririlor.codes.GetCommentPopupPromoteInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.ProductCommentInfo getProductCommentInfo(com.bririlor.app.api.thrift.service.GetProductCommentInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PromoteInfo getFloatPromoteInfo(com.bririlor.app.api.thrift.service.GetFloatPromoteInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.LatestProductList getLatestProductList(com.bririlor.app.api.thrift.service.GetLatestProductListRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.ProductLatestVersion getProductLatestVersionById(com.bririlor.app.api.thrift.service.GetProductLatestVersionByIdRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.ProductLatestVersion getProductLatestVersionByPackage(com.bririlor.app.api.thrift.service.GetProductLatestVersionByPackageRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.RecommendList getRecommendListInfo(com.bririlor.app.api.thrift.service.GetRecommendListInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.RecommendProductDetailInfo getRecommendProductDetailInfo(com.bririlor.app.api.thrift.service.GetRecommendProductDetailInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.RecommendProductListInfo getRecommendProductListInfo(com.bririlor.app.api.thrift.service.GetRecommendProductListInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PromoteInfo getPromoteListInfo(com.bririlor.app.api.thrift.service.PromoteListInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PromoteInfo getHWMainPromoteListInfo(com.bririlor.app.api.thrift.service.PromoteListInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PushDetailInfo getPushDetailInfo(com.bririlor.app.api.thrift.service.GetPushDetailInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PushDigestInfo getPushDigestInfo(com.bririlor.app.api.thrift.service.GetPushDigestInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.SplashScreenInfo getSplashScreenInfo(com.bririlor.app.api.thrift.service.GetSplashScreenInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.codes.LogoXiangClickResponse logoXiangClickRecord(com.bririlor.codes.LogoXiangClickRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PushMethodInfo getPushMethodInfo(BaseRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.UIConfigInfo getUIConfigInfoV2(com.bririlor.app.api.thrift.service.UIConfigInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.codes.AddUserResponse addUserOperationInfo(com.bririlor.codes.AddUserOperationInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.DesignerChannelInfo getDesignerChannelInfo(BaseRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.OfficialWebsiteInfo getOfficialWebsiteInfo(BaseRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.HQAppList getHQAppList(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.RecommendList getRecommendList(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.RecommendAdsInfo getRecommendAdsInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.UIConfigInfo getUIConfigInfo(com.bririlor.app.api.thrift.service.UIConfigInfoRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PreviewAdsInfo getPreviewAdsInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PromotionInfo getPromotionInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.MorePromotionAdsInfo getMorePromotionAdsInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.InProductShareUrl getInProductShareUrlV2(BaseRequest request) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.InProductShareUrl getInProductShareUrl(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException;

    com.bririlor.app.api.thrift.service.PopupPromoteInfo getPopupPromoteInfo(java.lang.String firstValue, java.lang.String secondValue, short thirdValue, java.lang.String fourthValue) throws org.apache.thrift.TException;
}
