/*
 * Fetches the recommended app list for this package and converts each ProductInfo into an
 * AppInfoItem stored under "recommendList". The inputs are the package name, OS version and
 * channel meta-data; the request argument is ignored. The static fillPick helper sets the identity
 * and preview fields and is also called by the designer product handler, so a change to it affects
 * both lists. "ErrCode" and "errMsg" are always written.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.sdk.remote.api.codes.GetRecommendListResponse;
import com.bririlor.sdk.remote.api.codes.ProductInfo;
import com.bririlor.sdk.remote.api.codes.RecommendListInfo;
import com.bririlor.service.protocol.model.types.ProductType;
import com.bririlor.service.protocol.model.types.SourceType;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

import java.util.ArrayList;
import java.util.List;

public class RecommendListService implements Operation {
    private final static boolean DEBUG = false;
    private final static String TAG = RecommendListService.class.getSimpleName();


    @Override
    public Bundle execute(Context context, Request request) {
        String pkg = context.getPackageName();
        String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
        GetRecommendListResponse result = ApiClient.getRecommendList(pkg, AppUtils.getOsVersion(), channel);
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String errMsg = "Data Result Is Null";

        RecommendListInfo data = null;
        List<ProductInfo> dataList = null;
        Bundle bundle = new Bundle();
        if (result != null){
            errorCode = result.errorCode;
            errMsg = result.errorMessage;
            data = result.data;
            String title = data != null ? data.title : null;
            String showAdTime = data != null ? data.showAdTime : null;
            if(!TextUtils.isEmpty(title)){

            }
            // The apps list sits inside RecommendListInfo, so a response without data leaves
            // dataList null and skips conversion.
            if (data != null) dataList = data.apps;
            if (dataList != null) {
                List<AppInfoItem> recommendAppItems = new ArrayList<>(dataList.size());
                for (ProductInfo productInfo : dataList) {
                    AppInfoItem item = new AppInfoItem();
                    item.packageName = productInfo.packageName;
                    item.appId = productInfo.appId;
                    item.productId = productInfo.appId;
                    item.iconUrl = productInfo.iconUrl;
                    item.versionCode = productInfo.versionCode;
                    item.versionName = productInfo.versionName;
                    item.description = productInfo.description;
                    item.downloadUrl = productInfo.downloadUrl;
                    item.name = productInfo.title;
                    // Every recommended item gets order 0; unlike the main app list, the list
                    // position is not used.
                    item.order = 0;
                    // A fractional score loses its fraction in the int cast, so 3.9 gives 3 stars.
                    item.stars = (int) productInfo.score;
                    fillPick(item, productInfo);
                    Log.e("score", "" + productInfo.score);
                    recommendAppItems.add(item);
                }
                // An empty apps list leaves "recommendList" absent.
                if (recommendAppItems != null && recommendAppItems.size() > 0) {
                    bundle.putParcelableArrayList("recommendList", (ArrayList<AppInfoItem>)recommendAppItems);
                }
            }
        }
        bundle.putInt("ErrCode",errorCode.getValue());
        bundle.putString("errMsg",errMsg);
        return bundle;
    }

    /** What a pick of the product reads: its id, name, preview picture and zip, and install link. */
    static void fillPick(AppInfoItem item, ProductInfo productInfo) {
        // appId must parse as a long. Otherwise NumberFormatException propagates out of whichever
        // execute called fillPick, and no bundle is returned.
        item.id = Long.parseLong(productInfo.appId);
        item.sourceType = SourceType.MYSHARE.getValue();
        item.productType = ProductType.PRODUCT.getValue();
        // wallpaperName repeats the title, which both callers also set as name.
        item.wallpaperName = productInfo.title;
        item.previewUrl = productInfo.previewUrl;
        item.previewZipUrl = productInfo.previewZipUrl;
        // isPreview is true only when previewZipUrl is neither null nor empty, since
        // TextUtils.isEmpty treats both as empty.
        item.isPreview = !TextUtils.isEmpty(productInfo.previewZipUrl);
        item.previewShareUrl = productInfo.downloadUrl;
    }
}
