/*
 * Builds a request shaped like the comment-popup promotion one, with a CommonRequest filled from
 * the device and the package name repeated on the outer request, then calls the DaoGou endpoint.
 * The reply arrives as a GetCommentPopupPromoteInfoResponse, so its app list is read the same way.
 * The request argument is not read.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.CommonRequest;
import com.bririlor.codes.GetCommentPopupPromoteInfoResponse;
import com.bririlor.sdk.remote.api.codes.GetDaoGouInfoRequest;
import com.bririlor.sdk.remote.api.codes.PromoteAppInfo;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.BannerInfo;

import java.util.List;
import java.util.Locale;

/**
 * Requests the DaoGou info and keeps only the title, image and download URL of the first entry, as a
 * BannerInfo under "dao_gou".
 */
public class DaoGouBannerService implements Operation {

    @Override
    public android.os.Bundle execute(Context context, Request request) {
        Bundle bundle = new Bundle();
        GetDaoGouInfoRequest cpReq = new GetDaoGouInfoRequest();
        cpReq.common = new CommonRequest();
        cpReq.common.deviceId = AppUtils.getDeviceId(context);
        cpReq.common.packageName = context.getPackageName();
        cpReq.common.osVersion = AppUtils.getOsVersion();
        cpReq.common.channel = AppUtils.getMetaData(context,"UMENG_CHANNEL");
        cpReq.common.locale = Locale.getDefault().toString();
        cpReq.common.versionCode = AppUtils.getVersionCode(context);
        cpReq.common.versionName = AppUtils.getVersionName(context);
        cpReq.packageName = context.getPackageName();
        GetCommentPopupPromoteInfoResponse response = ApiClient.getDaoGouInfo(cpReq);
        if(response != null){
            if(response.appList != null) {
                List<PromoteAppInfo> commentPopupPromotes = response.appList;
                if(commentPopupPromotes != null && commentPopupPromotes.size() > 0) {
                    BannerInfo banner = new BannerInfo();
                    // The entry's package name, version and description are not carried over. A
                    // BannerInfo built here also gets no actionType, so code that branches on that
                    // field sees its default.
                    banner.title = commentPopupPromotes.get(0).title;
                    banner.imageUrl = commentPopupPromotes.get(0).imageUrl;
                    // The download link becomes the banner's url, the same field a download-type
                    // ad banner uses in the banner-list handler.
                    banner.url = commentPopupPromotes.get(0).downloadUrl;
                    bundle.putParcelable("dao_gou",banner);
                }
            }
        }
        // No error code is added, so a null response or a null or empty appList leaves the bundle
        // empty.
        return bundle;
    }
}
