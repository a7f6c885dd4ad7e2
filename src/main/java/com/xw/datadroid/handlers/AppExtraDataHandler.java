/*
 * Fetches per-app extra settings for the running package from the store API and returns them in a
 * Bundle. execute builds a BaseRequest from device id, package, channel meta-data and default
 * locale, calls ApiClient.getAppExtra, and copies the returned flag and data string across.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.store.api.client.ApiClient;
import com.bririlor.sdk.store.api.codes.AppExtraResponse;
import com.bririlor.sdk.store.api.codes.BaseRequest;
import com.bririlor.sdk.store.api.codes.ErrCode;
import com.xw.util.AppUtils;

import java.util.Locale;

public class AppExtraDataHandler implements Operation {
  @Override
  public Bundle execute(Context context, Request request) {
    // These defaults survive only when the API returns null, so the caller then sees PARAM_ERROR
    // with this message instead of a server code.
    ErrCode rspCode = ErrCode.PARAM_ERROR;
    String rspMsg = "Data Result Is Null";

    Bundle bundle = new Bundle();

    String packageName = context.getPackageName();
    String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");

    BaseRequest baseRequest= new BaseRequest();
    baseRequest.deviceId = AppUtils.getDeviceId(context);
    baseRequest.packageName = packageName;
    baseRequest.osVersion = AppUtils.getOsVersion();
    baseRequest.channel = channel;
    baseRequest.locale = Locale.getDefault().toString();
    // A fixed client version of 12 is sent here, not one read from the package.
    baseRequest.clientVersion = 12;
    AppExtraResponse response=ApiClient.getAppExtra((baseRequest));

    if(response != null){
      rspCode = response.errCode;
      rspMsg = response.errMsg;
      // Both extra keys are written only for a non-null response, so when the call fails they are
      // simply absent and the caller has to rely on ErrCode.
      bundle.putBoolean("appExtraData", response.extraEnabled);
      bundle.putString("appExtraDatan1", response.extraData);
   }

    bundle.putInt("ErrCode", rspCode.getValue());
    bundle.putString("errMsg", rspMsg);
    return bundle;
  }
}
