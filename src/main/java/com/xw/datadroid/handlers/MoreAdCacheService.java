/*
 * Fetches the "more" ad for this package and caches its image URL and jump URL in the private
 * "requestinfo" SharedPreferences as "moreAdImg" and "moreAdUrl". The returned Bundle holds only
 * "ErrCode" and "errMsg"; the ad itself does not travel in the bundle.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.sdk.remote.api.codes.GetMoreAdResponse;
import com.bririlor.sdk.remote.api.codes.MoreAdInfo;
import com.xw.util.AppUtils;

public class MoreAdCacheService implements Operation {
    private final static boolean DEBUG = false;
    private final static String TAG = MoreAdCacheService.class.getSimpleName();
    @Override
    public Bundle execute(Context context, Request request) {
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String errMsg = "Data Result Is Null";
        String pkg = context.getPackageName();
        String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
        GetMoreAdResponse result = ApiClient.getMoreAd(pkg, AppUtils.getOsVersion(), channel);
        if (result != null) {
            errorCode = result.errorCode;
            errMsg = result.errorMessage;
            MoreAdInfo data = result.data;
            if (data != null){
                String imgUrl = data.imageUrl;
                String jumpUrl = data.jumpUrl;

                SharedPreferences requestSp = context.getSharedPreferences("requestinfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = requestSp.edit();
                // Null URLs are stored as empty strings, so readers get "" rather than null for
                // either key.
                editor.putString("moreAdImg", (imgUrl != null) ? imgUrl : "");
                editor.putString("moreAdUrl", (jumpUrl != null) ? jumpUrl : "");
                // commit writes before it returns, and its boolean result is not checked. When no
                // data arrives nothing is written, so earlier cached values stay.
                editor.commit();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("ErrCode", errorCode.getValue());
        bundle.putString("errMsg", errMsg);
        return bundle;
    }
}
