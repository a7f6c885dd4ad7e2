/*
 * Fetches a designer's profile and returns it as a DesignerInfo parcel under "designer_info". The
 * request sent is a bare CommonRequest with OS version, package, channel meta-data and locale, and
 * no designer id, so the request argument plays no part. Only "ErrCode" is written back,
 * defaulting to PARAM_ERROR when the API returns null; no message string is returned.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.CommonRequest;
import com.bririlor.sdk.remote.api.codes.DesignerDetail;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.sdk.remote.api.codes.GetDesignerInfoResponse;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.DesignerInfo;

import java.util.Locale;

/**
 * 获取作者信息
 */
public class DesignerInfoService implements Operation {

    private static final String TAG = DesignerInfoService.class.getSimpleName();
    @Override
    public android.os.Bundle execute(Context context, Request request) {

        ErrorCode errorCode = ErrorCode.PARAM_ERROR;

        Bundle bundle = new Bundle();
		// Device id and version fields are left unset in this CommonRequest.
		CommonRequest commonRequest = new CommonRequest();
		commonRequest.osVersion = AppUtils.getOsVersion();
		commonRequest.packageName = context.getPackageName();
		commonRequest.channel = AppUtils.getMetaData(context,"UMENG_CHANNEL");
		commonRequest.locale = Locale.getDefault().toString();

        GetDesignerInfoResponse result = ApiClient.getDesignerInfo(commonRequest);
        if(result != null){
            errorCode = result.errorCode;
            String errMsg = result.errorMessage;
            DesignerDetail designer = result.data;
            if (designer != null) {
                DesignerInfo designerInfo = new DesignerInfo();
                // The cast narrows the id to int, so only ids within the int range come through
                // unchanged.
                designerInfo.id = (int)(designer.id);
                designerInfo.name = designer.name;
                designerInfo.avatarUrl = designer.avatarUrl;
                designerInfo.description = designer.description;
                designerInfo.productCount = designer.productCount;
                designerInfo.downloadCount = designer.downloadCount;
                designerInfo.messageCount = designer.messageCount;
                // Omitted when the response has no data, which leaves ErrCode alone in the bundle.
                bundle.putParcelable("designer_info", designerInfo);
            }
        }

        bundle.putInt("ErrCode", errorCode.getValue());
        return bundle;
    }
}
