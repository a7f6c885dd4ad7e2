/*
 * Sends this app's package name to the server and returns the share link it answers with,
 * alongside the usual ErrCode and errMsg.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.app.api.thrift.service.InProductShareUrl;
import com.bririlor.codes.BaseRequest;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.ErrorCode;

/**
 * Fetches the URL this app shares, as a String under "appExtraData".
 */
public class ShareUrlService implements Operation {
    @Override
    public Bundle execute(Context context, Request request) {
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String errMsg = "Data Result Is Null";
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.packageName = context.getPackageName();

        InProductShareUrl result = ApiClient.getInProductShareUrl(baseRequest);
        Bundle bundle = new Bundle();
        if (result != null) {
            errorCode = ErrorCode.OK;
            errMsg = null;
            // The link goes under "appExtraData", the same key XWPollingService reads push
            // payloads from; the key is absent when the reply is null, and a null url is put as
            // null.
            bundle.putString("appExtraData", result.url);
        }
        bundle.putInt("ErrCode", errorCode.getValue());
        bundle.putString("errMsg", errMsg);
        return bundle;
    }
}
