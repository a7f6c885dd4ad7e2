/*
 * Fetches the full content of one push message, chosen by the PUSH_ID long in the Request, and
 * returns it as a single parcelable PushDetailInfo. execute builds a BaseRequest for the running
 * package, adds the push id and the static PushConfig.appId, and calls ApiClient.getPushDetail.
 * ErrCode and errMsg are always set.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.store.api.client.ApiClient;
import com.bririlor.sdk.store.api.codes.BaseRequest;
import com.bririlor.sdk.store.api.codes.ErrCode;
import com.bririlor.sdk.store.api.codes.PushDetailRequest;
import com.bririlor.sdk.store.api.codes.PushDetailResponse;
import com.xw.push.PushConfig;
import com.xw.push.PushDetailInfo;
import com.xw.util.AppUtils;

import java.util.Locale;

public class PushDetailHandler implements Operation {
  @Override
  public Bundle execute(Context context, Request request) {

    ErrCode rspCode = ErrCode.PARAM_ERROR;
    String rspMsg = "Data Result Is Null";

    Bundle bundle = new Bundle();

    String packageName = context.getPackageName();
    String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
    
    PushDetailRequest params=new PushDetailRequest();
    
    params.baseRequest=new BaseRequest();
    params.baseRequest.deviceId=AppUtils.getDeviceId(context);
    params.baseRequest.packageName=packageName;
    params.baseRequest.osVersion=AppUtils.getOsVersion();
    params.baseRequest.channel=channel;
    params.baseRequest.locale=Locale.getDefault().toString();
    params.baseRequest.clientVersion=12;
    
    params.pushId=request.getLong("PUSH_ID");
    // This is read from the static PushConfig.appId at call time, so whatever value it holds then
    // is what the request carries.
    params.appId = PushConfig.appId;
    
    PushDetailResponse response = ApiClient.getPushDetail(params);
    if(response != null){
      rspCode = response.errCode;
      rspMsg = response.errMsg;
      // Content and action are both required; if either is missing, no PushDetailInfo is added,
      // but the response's code and message still are.
      if (response.content != null && response.action != null) {
       PushDetailInfo dto = new PushDetailInfo();
       dto.id = response.content.id;
       dto.summary = response.content.summary;
       dto.iconUrl = response.content.iconUrl;
       dto.imageUrl = response.content.imageUrl;
       dto.title = response.content.title;
       // The action's enum type is stored as its int value, next to the action's target and param
       // strings.
       dto.actionType = response.action.type.getValue();
       dto.actionTarget = response.action.target;
       dto.actionParam = response.action.param;
       dto.publishTime = response.content.publishTime;
       bundle.putParcelable("appExtraData", dto);
      }
    }
    
    bundle.putInt("ErrCode", rspCode.getValue());
    bundle.putString("errMsg", rspMsg);
    return bundle;
  }
}
