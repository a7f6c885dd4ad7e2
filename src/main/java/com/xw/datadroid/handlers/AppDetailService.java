/*
 * Asks the remote API for the update details of the running app's own package and returns them to
 * the DataDroid request service as a Bundle. The request argument is not read. The package name,
 * OS version, channel meta-data and default locale are read from the device, one API call is made,
 * and any returned AppDetail is copied into an AppInfoItem under "appDetail". "ErrCode" and
 * "errMsg" are written on every path, so callers can read the status even when no item is present.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.AppDetail;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.sdk.remote.api.codes.GetAppDetailRequest;
import com.bririlor.sdk.remote.api.codes.GetAppDetailResponse;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

import java.util.Locale;

public class AppDetailService implements Operation {
    @Override
    public Bundle execute(Context context, Request request) {

        String errMsg = "Data Result Is Null";
        // PARAM_ERROR and the fixed message stay in place only when the API returns null; a
        // non-null response replaces both with its own values.
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;

        String pkg = context.getPackageName();
        String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
        GetAppDetailRequest getAppDetailRequest = new GetAppDetailRequest();

        getAppDetailRequest.packageName = pkg;
        getAppDetailRequest.osVersion = AppUtils.getOsVersion();
        // The version fields are sent as 0 and null, not as the installed version.
        getAppDetailRequest.versionCode = 0;
        getAppDetailRequest.versionName = null;
        getAppDetailRequest.channel = channel;
        getAppDetailRequest.locale = Locale.getDefault().toString();

        GetAppDetailResponse result = ApiClient.getAppDetail(getAppDetailRequest);
        AppDetail data = null;

        Bundle bundle = new Bundle();
        if(result != null){
            errorCode = result.errorCode;
            errMsg = result.errorMessage;
            data = result.data;
            if(data != null) {
                AppInfoItem item = new AppInfoItem();

                item.packageName = pkg;
                item.versionCode = data.versionCode;
                item.versionName = data.versionName;
                item.appId = "";
                item.iconUrl = "" ;
                item.description = "" ;
                item.productId = "" ;
                item.downloadUrl = data.downloadUrl;
                item.order = data.order;
                item.updateLog = data.updateLog;
                item.forceUpdate = data.forceUpdate;
                item.releaseTime = data.releaseTime;

                bundle.putParcelable("appDetail",item);
            }
        }
        bundle.putInt("ErrCode",errorCode.getValue());
        bundle.putString("errMsg",errMsg);
        return bundle;

    }
}
