/*
 * Fetches the main app list for this package from the remote API and turns each MainAppInfo into
 * an AppInfoItem. The package name, OS version and channel meta-data are the only inputs; the
 * request argument is ignored. Results go back in a Bundle: the converted list under "appList"
 * when it has at least one entry, plus "ErrCode" and "errMsg" in every case.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.sdk.remote.api.codes.GetMainAppListResponse;
import com.bririlor.sdk.remote.api.codes.MainAppInfo;
import com.bririlor.service.protocol.model.types.ProductType;
import com.bririlor.service.protocol.model.types.SourceType;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

import java.util.ArrayList;
import java.util.List;

public class AppListService implements Operation {

    @Override
    public Bundle execute(Context context, Request request) {
        String errMsg = "Data Result Is Null";
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String pkg = context.getPackageName();
        String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
        GetMainAppListResponse result = ApiClient.getMainAppList(pkg, AppUtils.getOsVersion(), channel);
        List<MainAppInfo> dataList = null;
        Bundle bundle = new Bundle();
        if (result != null){
            errorCode = result.errorCode;
            errMsg = result.errorMessage;
            dataList = result.data;
            if (dataList != null) {
                // Built as an ArrayList so that the cast to ArrayList, when the list is stored in
                // the bundle, succeeds.
                List<AppInfoItem> mainAppItems = new ArrayList<>(dataList.size());
                // the list position is kept as the item's order
                int index = 0;
                for (MainAppInfo appInfo : dataList) {
                    AppInfoItem item = new AppInfoItem();
                    item.name = appInfo.title;
                    item.thumbnailUrl = appInfo.thumbnailUrl;
                    item.previewUrl = appInfo.previewUrl;
                    item.packageName = appInfo.packageName;
                    item.versionCode = 0;
                    item.versionName = "";
                    item.appId = appInfo.appId;
                    item.iconUrl = appInfo.iconUrl;
                    item.description = appInfo.description;
                    item.productId = "";
                    item.downloadUrl = appInfo.downloadUrl;
                    item.order = index;
                    // If the score is fractional, the int cast drops the fraction, so a score of
                    // 4.7 gives 4 stars.
                    item.stars = (int) appInfo.score;
                    // appId must be a decimal number that fits a long; otherwise Long.parseLong
                    // throws NumberFormatException and execute ends without returning a bundle.
                    item.id = Long.parseLong(appInfo.appId);
                    item.sourceType = SourceType.MYSHARE.getValue();
                    item.productType = ProductType.PRODUCT.getValue();
                    mainAppItems.add(item);
                    index++;
                }
                // An empty data list leaves "appList" absent, so readers find no key rather than
                // an empty list.
                if (mainAppItems != null && mainAppItems.size() > 0) {
                    bundle.putParcelableArrayList("appList", (ArrayList<AppInfoItem>)mainAppItems);
                }
            }
        }
        bundle.putInt("ErrCode", errorCode.getValue());
        bundle.putString("errMsg", errMsg);
        return bundle;
    }
}
