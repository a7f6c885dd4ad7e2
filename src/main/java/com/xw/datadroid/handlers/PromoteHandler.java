/*
 * Fetches promotion entries for one page of a given page type and returns them as parcelable
 * PromoteInfo objects. execute fills a PromoteRequest with a BaseRequest built for the running
 * package. It adds the page, count and page type from the Request, plus an image width of half the
 * screen, then calls ApiClient.getCommentPopupPromoteInfo. ErrCode and errMsg are always set, and
 * the list is added only when it is non-empty.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.store.api.client.ApiClient;
import com.bririlor.sdk.store.api.codes.BaseRequest;
import com.bririlor.sdk.store.api.codes.ErrCode;
import com.bririlor.codes.GetCommentPopupPromoteInfoResponse;
import com.bririlor.sdk.store.api.codes.PageType;
import com.bririlor.sdk.store.api.codes.PromoteData;
import com.bririlor.sdk.store.api.codes.PromoteRequest;
import com.xw.promote.PromoteInfo;
import com.xw.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PromoteHandler implements Operation {
  @Override
  public Bundle execute(Context context, Request request) {
    
    ErrCode rspCode = ErrCode.PARAM_ERROR;
    String rspMsg = "Data Result Is Null";

    Bundle bundle = new Bundle();

    String packageName = context.getPackageName();
    String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
    
    PromoteRequest params=new PromoteRequest();
    
    params.baseRequest=new BaseRequest();
    params.baseRequest.deviceId=AppUtils.getDeviceId(context);
    params.baseRequest.packageName=packageName;
    params.baseRequest.osVersion=AppUtils.getOsVersion();
    params.baseRequest.channel=channel;
    params.baseRequest.locale=Locale.getDefault().toString();;
    // A fixed client version of 12 is sent, as in the push and extra-data handlers.
    params.baseRequest.clientVersion=12;
    
    params.page=request.getInt("REQUEST_PAGE");
    params.number=request.getInt("REQUEST_NUMBER");
    // This is integer half of the width from AppUtils.getScreenSize: a screen 720 pixels wide
    // requests images 360 pixels wide.
    params.imageWidth=AppUtils.getScreenSize(context).x / 2;
    // The page type travels in the Request as an int and is mapped back to a PageType by
    // findByValue before sending.
    params.pageType=PageType.findByValue(request.getInt("PAGE_TYPE"));
    
    GetCommentPopupPromoteInfoResponse response = ApiClient.getCommentPopupPromoteInfo(params);

    if (response != null) {
      rspCode = response.errCode;
      rspMsg = response.errMsg;
      List<PromoteData> promoteData = response.promoteList;
      if (promoteData != null) {
        ArrayList<PromoteInfo> items = new ArrayList<PromoteInfo>(promoteData.size());
        for (PromoteData dataEntity : promoteData) {
          PromoteInfo info = new PromoteInfo();
          info.id = dataEntity.id;
          info.title = dataEntity.title;
          info.type = dataEntity.type.getValue();
          info.iconUrl = dataEntity.iconUrl;
          info.linkUrl = dataEntity.linkUrl;
          items.add(info);
        }
        // An empty promoteList leaves appExtraData unset, exactly as a null one does.
        if (items != null && items.size() > 0) {
          bundle.putParcelableArrayList("appExtraData", items);
        }
      }

    }
    bundle.putInt("ErrCode", rspCode.getValue());
    bundle.putString("errMsg", rspMsg);
    return bundle;
  }
}
