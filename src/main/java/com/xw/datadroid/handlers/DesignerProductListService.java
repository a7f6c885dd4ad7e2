/*
 * Loads one page of a designer's products, sized to the screen, and converts each ProductInfo into
 * an AppInfoItem. The caller passes the page number under Constants.PAGE_KEY and the designer
 * under "designer_id". The display width sets the requested thumbnail and preview widths. Each
 * item gets the product fields set here plus the pick fields from RecommendListService.fillPick,
 * and the list goes under "designer_product". "ErrCode" is written only when the API answers, so a
 * null response returns an empty bundle.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.CommonRequest;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.sdk.remote.api.codes.GetDesignerProductListRequest;
import com.bririlor.sdk.remote.api.codes.GetDesignerProductListResponse;
import com.bririlor.sdk.remote.api.codes.ProductInfo;
import com.xw.util.AppUtils;
import com.xw.util.Constants;
import com.xw.wallpaper.model.AppInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 获取作者的作品
 */
public class DesignerProductListService implements Operation {
    @Override
    public Bundle execute(Context context, Request request) {
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;

        int pagerNum = request.getInt(Constants.PAGE_KEY);
        int designerId = request.getInt("designer_id");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        Bundle bundle = new Bundle();
        GetDesignerProductListRequest designerRequest = new GetDesignerProductListRequest();

        CommonRequest commonrequest = new CommonRequest();
        commonrequest.deviceId = AppUtils.getDeviceId(context);
        commonrequest.osVersion = AppUtils.getOsVersion();
        commonrequest.packageName = context.getPackageName();
        commonrequest.channel = AppUtils.getMetaData(context,"UMENG_CHANNEL");
        commonrequest.locale = Locale.getDefault().toString();
        // Version code 12 and name "0.4.4-1" are fixed values here.
        commonrequest.versionCode = 12;
        commonrequest.versionName = "0.4.4-1";
        designerRequest.common = commonrequest;
        designerRequest.designerId = designerId;
        designerRequest.page = pagerNum;
        // Six products are asked for per page.
        designerRequest.pageSize = 6;
        // Thumbnails are requested at a third of the screen width and previews at the full width:
        // a 1080-pixel-wide screen gives 360 and 1080. Integer division drops the remainder, so
        // 1081 also gives 360.
        designerRequest.thumbnailWidth = dm.widthPixels / 3;
        designerRequest.previewWidth = dm.widthPixels;

        GetDesignerProductListResponse result = ApiClient.getDesignerProductList(designerRequest);
        if(result != null){
            errorCode = result.errorCode;
            String errMsg = result.errorMessage;
            List<ProductInfo> dataList = result.data;
            if(dataList != null){
                List<AppInfoItem> productList = new ArrayList<>(dataList.size());
                for(ProductInfo productInfo : dataList){
                    AppInfoItem item = new AppInfoItem();
                    item.name = productInfo.title;
                    item.thumbnailUrl = productInfo.thumbnailUrl;
                    item.previewUrl = productInfo.previewUrl;
                    item.iconUrl = productInfo.iconUrl;
                    item.versionCode = productInfo.versionCode;
                    item.versionName = productInfo.versionName;
                    item.size = productInfo.size;
                    item.packageName = productInfo.packageName;
                    item.downloadUrl = productInfo.downloadUrl;
                    // productId takes the appId, the same value that fillPick parses into the
                    // numeric id.
                    item.productId = productInfo.appId;
                    item.downloadCount = productInfo.downloadCount;
                    item.updateTime = productInfo.updateTime;
                    item.description = productInfo.description;
                    item.designerName = productInfo.designerName;
                    // fillPick sets previewUrl again from the same field, adds the id, source and
                    // product types, zip preview and share link, and throws NumberFormatException
                    // if appId is not a decimal long.
                    RecommendListService.fillPick(item, productInfo);
                    productList.add(item);

                }
                bundle.putParcelableArrayList("designer_product",(ArrayList<AppInfoItem>) productList);
            }
            bundle.putInt("ErrCode", errorCode.getValue());
        }
        return bundle;
    }
}
