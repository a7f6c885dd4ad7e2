/*
 * Routes each incoming Thrift call by its message name to a process function, which reads the
 * args, calls the shared ServiceHandler and writes the result. TBaseProcessor looks up the name in
 * the map built by getProcessMap, and a name with no entry is answered with an unknown-method
 * application error. The map keys here are the same strings that PromoteServiceClient passes to
 * sendBase and receiveBase, so a name changed on one side must be changed on the other. One
 * handler instance serves every function in the map.
 */
package com.bririlor.codes;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseProcessor;
import org.apache.thrift.TProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PromoteServiceProcessor extends TBaseProcessor implements TProcessor {

    private static final Logger LOG = LoggerFactory.getLogger(PromoteServiceProcessor.class.getName());

    /**
     * Starts from an empty map, so the registered functions are exactly those put in by
     * getProcessMap.
     */
    public PromoteServiceProcessor(ServiceHandler iface) {
        super(iface, getProcessMap(new HashMap()));
    }

    /**
     * Lets a subclass pass its own map. Entries whose keys match names below are replaced by these
     * functions, because put overwrites; other keys stay as given.
     */
    protected PromoteServiceProcessor(ServiceHandler iface, Map processMap) {
        super(iface, getProcessMap(processMap));
    }

    /**
     * Fills the given map in place and returns that same map. Every value is a new function
     * object, so processors built from separate maps share none of them.
     */
    private static Map getProcessMap(Map processMap) {
        processMap.put("GetRecommendPopupAppStoreInfo", new GetRecommendPopupAppStoreInfoProcessFunction());
        processMap.put("GetBannerList",	new GetBannerListProcessFunction());
        processMap.put("GetDesignerMessages", new GetDesignerMessagesProcessFunction());
        processMap.put("GetPackagesByDesigner", new GetPackagesByDesignerProcessFunction());
        processMap.put("AddUserLocationInfo", new AddUserLocationInfoProcessFunction());
        processMap.put("GetCommentPopupPromoteInfo", new GetCommentPopupPromoteInfoProcessFunction());
        processMap.put("GetProductCommentInfo", new GetProductCommentInfoProcessFunction());
        processMap.put("GetFloatPromoteInfo", new GetFloatPromoteInfoProcessFunction());
        processMap.put("GetLatestProductList", new GetLatestProductListProcessFunction());
        processMap.put("GetProductLatestVersionById",  new GetProductLatestVersionByIdProcessFunction());
        processMap.put("GetProductLatestVersionByPackage", new GetProductLatestVersionByPackageProcessFunction());
        // This entry and GetRecommendList use classes named ...Function rather than
        // ...ProcessFunction. Only the key string matters for dispatch.
        processMap.put("GetRecommendListInfo", new GetRecommendListInfoFunction());
        processMap.put("GetRecommendProductDetailInfo", new GetRecommendProductDetailInfoProcessFunction());
        processMap.put("GetRecommendProductListInfo", new GetRecommendProductListInfoProcessFunction());

        processMap.put("GetPromoteListInfo", new GetPromoteListInfoProcessFunction());
        processMap.put("GetHWMainPromoteListInfo", new GetHWMainPromoteListInfoProcessFunction());
        processMap.put("GetPushDetailInfo", new GetPushDetailInfoProcessFunction());
        processMap.put("GetPushDigestInfo", new GetPushDigestInfoProcessFunction());
        processMap.put("GetSplashScreenInfo", new GetSplashScreenInfoProcessFunction());
        processMap.put("LogoXiangClickRecord", new LogoXiangClickRecordProcessFunction());
        processMap.put("GetPushMethodInfo", new GetPushMethodInfoProcessFunction());
        processMap.put("GetUIConfigInfoV2", new GetUIConfigInfoV2ProcessFunction());
        processMap.put("AddUserOperationInfo", new AddUserOperationInfoProcessFunction());
        processMap.put("GetDesignerChannelInfo", new GetDesignerChannelInfoProcessFunction());
        processMap.put("GetOfficialWebsiteInfo", new GetOfficialWebsiteInfoProcessFunction());

        processMap.put("GetRecommendList", new GetRecommendListFunction());
        processMap.put("GetRecommendAdsInfo", new GetRecommendAdsInfoProcessFunction());
        processMap.put("GetUIConfigInfo", new GetUIConfigInfoProcessFunction());
        processMap.put("GetPreviewAdsInfo", new GetPreviewAdsInfoProcessFunction());
        processMap.put("GetPromotionInfo", new GetPromotionInfoProcessFunction());
        processMap.put("GetInProductShareUrlV2", new GetInProductShareUrlV2ProcessFunction());
        processMap.put("GetMorePromotionAdsInfo", new GetMorePromotionAdsInfoProcessFunction());
        processMap.put("GetInProductShareUrl", new GetInProductShareUrlProcessFunction());
        processMap.put("GetHQAppList", new GetHQAppListProcessFunction());
        processMap.put("GetPopupPromoteInfo", new GetPopupPromoteInfoProcessFunction());
        return processMap;
    }
}
