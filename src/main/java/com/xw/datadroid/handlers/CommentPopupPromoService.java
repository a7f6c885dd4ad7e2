/*
 * Asks the remote API which app to promote in the comment popup for this package and returns the
 * first promoted app as an AppInfoItem under "comment_popup_promote_info". The CommonRequest is
 * filled from the device, including version code and name, and the package name is also set on the
 * outer request. The request argument is not read, and entries after the first are dropped.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.CommonRequest;
import com.bririlor.codes.GetCommentPopupPromoteInfoRequest;
import com.bririlor.codes.GetCommentPopupPromoteInfoResponse;
import com.bririlor.sdk.remote.api.codes.PromoteAppInfo;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

import java.util.List;
import java.util.Locale;

public class CommentPopupPromoService implements Operation {
    @Override
    public Bundle execute(Context context, Request request) {
        Bundle bundle = new Bundle();
        GetCommentPopupPromoteInfoRequest cpReq = new GetCommentPopupPromoteInfoRequest();
        // The CommonRequest must be created here, before its fields are written, because the
        // following lines write through cpReq.common.
        cpReq.common = new CommonRequest();
        cpReq.common.deviceId = AppUtils.getDeviceId(context);
        cpReq.common.packageName = context.getPackageName();
        cpReq.common.osVersion = AppUtils.getOsVersion();
        cpReq.common.channel = AppUtils.getMetaData(context,"UMENG_CHANNEL");
        cpReq.common.locale = Locale.getDefault().toString();
        cpReq.common.versionCode = AppUtils.getVersionCode(context);
        cpReq.common.versionName = AppUtils.getVersionName(context);
        cpReq.packageName = context.getPackageName();
        GetCommentPopupPromoteInfoResponse response = ApiClient.getCommentPopupPromoteInfo(cpReq);
        if(response != null){
            if(response.appList != null) {
                List<PromoteAppInfo> commentPopupPromotes = response.appList;
                if(commentPopupPromotes != null && commentPopupPromotes.size() > 0) {
                    // Only index 0 is used; the size check above guarantees that it exists.
                    PromoteAppInfo appInfo = commentPopupPromotes.get(0);
                    // The item gets the promo image but no icon or thumbnail, and no order, stars
                    // or id.
                    AppInfoItem item = new AppInfoItem();
                    item.appId = appInfo.appId;
                    item.description = appInfo.description;
                    item.name = appInfo.title;
                    item.imageUrl = appInfo.imageUrl;
                    item.downloadUrl = appInfo.downloadUrl;
                    item.packageName = appInfo.packageName;
                    item.versionCode = appInfo.versionCode;
                    item.versionName = appInfo.versionName;
                    bundle.putParcelable("comment_popup_promote_info",item);
                }
            }
        }
        // No ErrCode or errMsg is written, so a null response or a null or empty appList returns an
        // empty bundle.
        return bundle;
    }
}
