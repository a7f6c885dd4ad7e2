/*
 * Fetches the push digests for this app and returns each one as a PushDigestInfo holding its id,
 * action value and update tag. execute sends a BaseRequest for the running package together with
 * the static PushConfig.appId to ApiClient.getPushDigest; it reads nothing from the Request.
 * ErrCode and errMsg are always set, and the digests go in only when at least one came back.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.store.api.client.ApiClient;
import com.bririlor.sdk.store.api.codes.BaseRequest;
import com.bririlor.sdk.store.api.codes.ErrCode;
import com.bririlor.codes.PushDigest;
import com.bririlor.sdk.store.api.codes.PushDigestRequest;
import com.bririlor.sdk.store.api.codes.PushDigestResponse;
import com.xw.push.PushConfig;
import com.xw.push.PushDigestInfo;
import com.xw.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PushDigestHandler implements Operation {
  @Override
  public Bundle execute(Context context, Request request) {
    ErrCode rspCode = ErrCode.PARAM_ERROR;
    String rspMsg = "Data Result Is Null";

    Bundle bundle = new Bundle();

    String packageName = context.getPackageName();
    String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");

    PushDigestRequest params=new PushDigestRequest();
    
    params.baseRequest=new BaseRequest();
    params.baseRequest.deviceId=AppUtils.getDeviceId(context);
    params.baseRequest.packageName=packageName;
    params.baseRequest.osVersion=AppUtils.getOsVersion();
    params.baseRequest.channel=channel;
    params.baseRequest.locale=Locale.getDefault().toString();
    params.baseRequest.clientVersion=12;
    
    // This takes the same static PushConfig.appId that PushDetailHandler sends, so both requests
    // name the same app id.
    params.appId = PushConfig.appId;
    PushDigestResponse response = ApiClient.getPushDigest(params);

    if (response != null) {
      rspCode = response.errCode;
      rspMsg = response.errMsg;
      if (response.digests != null) {
        List<PushDigest> datas = response.digests;
        ArrayList<PushDigestInfo> items = new ArrayList<PushDigestInfo>(datas.size());
        for (PushDigest data : datas) {
          PushDigestInfo entry = new PushDigestInfo();
          entry.id = data.id;
          // Only the action enum's int value is kept; id, action and updateTag are the only fields
          // copied from each digest.
          entry.action = data.action.getValue();
          entry.updateTag = data.updateTag;
          items.add(entry);
        }
        if (items != null && items.size() > 0) {
          // This is the same key PromoteHandler and PushDetailHandler use for different types, so
          // a reader must know which operation produced the Bundle before unpacking it.
          bundle.putParcelableArrayList("appExtraData", items);
        }
      }
    }
    bundle.putInt("ErrCode", rspCode.getValue());
    bundle.putString("errMsg", rspMsg);
    return bundle;
  }
}
