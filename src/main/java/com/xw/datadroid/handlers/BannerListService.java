/*
 * Loads the banner ads for one screen position and returns them as BannerInfo objects. The
 * caller's "banner_type" integer picks the AdPosition sent with the request. After the reply it
 * also picks the bundle key: top positions go under "top_banner" and bottom positions under
 * "bottom_banner". The request carries a full CommonRequest with device id, OS version, package,
 * channel meta-data, locale, version code and version name. "ErrCode" and "errMsg" are always
 * written, with PARAM_ERROR and a fixed message when the API returns null.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.AdInfo;
import com.bririlor.sdk.remote.api.codes.AdPosition;
import com.bririlor.sdk.remote.api.codes.CommonRequest;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.codes.BannerAction;
import com.bririlor.codes.GetBannerListRequest;
import com.bririlor.codes.GetBannerListResponse;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.BannerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BannerListService implements Operation {
    /**
     * Overwritten at the start of every execute call and read twice later in that call: once to
     * choose the request position and once to choose the bundle key.
     */
    int bannerType;
    @Override
    public Bundle execute(Context context, Request request) {
        bannerType = request.getInt("banner_type");

        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String errMsg = "Data Result Is Null";
        Bundle bundle = new Bundle();
        GetBannerListRequest getBannerListRequest = new GetBannerListRequest();
        CommonRequest commonRequest = new CommonRequest();
		commonRequest.deviceId =AppUtils.getDeviceId(context);
		commonRequest.osVersion = AppUtils.getOsVersion();
		commonRequest.packageName = context.getPackageName();
		commonRequest.channel = AppUtils.getMetaData(context,"UMENG_CHANNEL");
		commonRequest.locale = Locale.getDefault().toString();
		// Version code and name come from AppUtils here, not from fixed values.
		commonRequest.versionCode = AppUtils.getVersionCode(context);
		commonRequest.versionName = AppUtils.getVersionName(context);
        getBannerListRequest.common = commonRequest;
        // Each AdPosition value is compared in turn. A banner_type that matches none of the seven
        // leaves position unset by this code, and the second chain then stores no list.
        if(bannerType == AdPosition.AD_DESIGNER_BOTTOM.getValue()){
            getBannerListRequest.position = AdPosition.AD_DESIGNER_BOTTOM;
        }else if(bannerType == AdPosition.AD_HQ_BOTTOM.getValue()){
            getBannerListRequest.position = AdPosition.AD_HQ_BOTTOM;
        }else if(bannerType == AdPosition.AD_HQ_TOP.getValue()){
            getBannerListRequest.position = AdPosition.AD_HQ_TOP;
        }else if(bannerType == AdPosition.AD_MAIN_BOTTOM.getValue()){
            getBannerListRequest.position = AdPosition.AD_MAIN_BOTTOM;
        }else if(bannerType == AdPosition.AD_MAIN_TOP.getValue()){
            getBannerListRequest.position = AdPosition.AD_MAIN_TOP;
        }else if(bannerType == AdPosition.AD_RECOMMEND_BOTTOM.getValue()){
            getBannerListRequest.position = AdPosition.AD_RECOMMEND_BOTTOM;
        }else if(bannerType == AdPosition.AD_RECOMMEND_TOP.getValue()){
            getBannerListRequest.position = AdPosition.AD_RECOMMEND_TOP;
        }

        GetBannerListResponse result = ApiClient.getBannerList(getBannerListRequest);
        if(result != null){
            errorCode = result.errorCode;
            errMsg = result.errorMessage;
            List<AdInfo> adsList = result.data;
            if(adsList != null){
                List<BannerInfo> banners = new ArrayList<>(adsList.size());
                // Each AdInfo gives one BannerInfo, in the same order as the response.
                for (AdInfo adData : adsList){

                    BannerInfo banner = new BannerInfo();
                    banner.title = adData.title;
                    // The action type is read before the URL because the URL choice below depends
                    // on it.
                    banner.actionType = adData.type.getValue();
                    // A download banner opens its download URL, any other its link.
                    banner.url = banner.actionType == BannerAction.DOWNLOAD.getValue() ? adData.downloadUrl : adData.linkUrl;
                    banner.packageName = adData.packageName;
                    banner.imageUrl = adData.imageUrl;
                    banner.description = adData.description;
                    banners.add(banner);
                }

                // Every bottom position maps to "bottom_banner" and every top position to
                // "top_banner". For example, AD_HQ_TOP stores the list under "top_banner" and
                // AD_MAIN_BOTTOM under "bottom_banner". A matching list is stored even when it is
                // empty.
                if(bannerType == AdPosition.AD_DESIGNER_BOTTOM.getValue()){
                    bundle.putParcelableArrayList("bottom_banner",(ArrayList<BannerInfo>)banners);
                }else if(bannerType == AdPosition.AD_HQ_BOTTOM.getValue()){
                    bundle.putParcelableArrayList("bottom_banner",(ArrayList<BannerInfo>)banners);
                }else if(bannerType == AdPosition.AD_HQ_TOP.getValue()){
                    bundle.putParcelableArrayList("top_banner",(ArrayList<BannerInfo>)banners);
                }else if(bannerType == AdPosition.AD_MAIN_BOTTOM.getValue()){
                    bundle.putParcelableArrayList("bottom_banner",(ArrayList<BannerInfo>)banners);
                }else if(bannerType == AdPosition.AD_MAIN_TOP.getValue()){
                    bundle.putParcelableArrayList("top_banner",(ArrayList<BannerInfo>)banners);
                }else if(bannerType == AdPosition.AD_RECOMMEND_BOTTOM.getValue()){
                    bundle.putParcelableArrayList("bottom_banner",(ArrayList<BannerInfo>)banners);
                }else if(bannerType == AdPosition.AD_RECOMMEND_TOP.getValue()){
                    bundle.putParcelableArrayList("top_banner",(ArrayList<BannerInfo>)banners);
                }

            }
        }
        // These two keys are written last, on every path, after any banner list.
        bundle.putInt("ErrCode",errorCode.getValue());
        bundle.putString("errMsg",errMsg);

        return bundle;
    }
}
