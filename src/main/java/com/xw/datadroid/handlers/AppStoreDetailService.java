/*
 * Looks up the store listing for the running app's package through the remote API and returns it
 * as an AppInfoItem under "appStoreDetail". The request is built from the package name, OS
 * version, channel meta-data and default locale; the DataDroid request argument is not read.
 * "ErrCode" and "errMsg" are always written, and they default to PARAM_ERROR and a fixed message
 * when the API returns null.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.sdk.remote.api.codes.GetOtherAppInfoRequest;
import com.bririlor.sdk.remote.api.codes.GetOtherAppInfoResponse;
import com.bririlor.sdk.remote.api.codes.OtherAppInfo;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

import java.util.Locale;

public class AppStoreDetailService implements Operation {
    @Override
    public Bundle execute(Context context, Request request) {

        String errMsg = "Data Result Is Null";
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;

        String pkg = context.getPackageName();
        String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
        // No version code or name is set on this request, so those fields keep their defaults.
        GetOtherAppInfoRequest getOtherAppInfoRequest = new GetOtherAppInfoRequest();
        getOtherAppInfoRequest.packageName = pkg;

        getOtherAppInfoRequest.osVersion = AppUtils.getOsVersion();
        getOtherAppInfoRequest.channel = channel;
        getOtherAppInfoRequest.locale = Locale.getDefault().toString();

        GetOtherAppInfoResponse result = ApiClient.getOtherAppInfo(getOtherAppInfoRequest);
        OtherAppInfo data = null;

        Bundle bundle = new Bundle();
        if(result != null){
            errorCode = result.errorCode;
            errMsg = result.errorMessage;
            data = result.data;

            if(data != null) {
                // appId and stars are not copied from OtherAppInfo, so they keep AppInfoItem's
                // defaults.
                AppInfoItem item = new AppInfoItem();
                item.thumbnailUrl = data.thumbnailUrl;
                item.previewUrl = data.previewUrl;
                item.name = data.title;
                item.packageName = data.packageName;
                item.versionCode = data.versionCode;
                item.versionName = data.versionName;
                item.productId = data.productId;
                item.iconUrl = data.iconUrl;
                item.description = data.description;
                item.downloadUrl = data.downloadUrl;
                // The same download link fills both url and downloadUrl, so code that reads either
                // field gets it.
                item.url = data.downloadUrl;
                item.order = data.order;
                // When the response carries no data, nothing is stored under "appStoreDetail" and
                // only the status keys are present.
                bundle.putParcelable("appStoreDetail",item);
            }
        }
        bundle.putInt("ErrCode",errorCode.getValue());
        bundle.putString("errMsg", errMsg);
        return bundle;

    }
}
