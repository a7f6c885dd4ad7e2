/*
 * Builds a request carrying this app's package name, so the server answers for the installed app,
 * and returns its push method with the usual ErrCode and errMsg.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.app.api.thrift.service.PushMethodInfo;
import com.bririlor.codes.BaseRequest;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.ErrorCode;

/**
 * Asks the server which push method this app uses, as an int under "push_method".
 */
public class PushMethodService implements Operation {
    @Override
    public Bundle execute(Context context, Request request) {
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String errMsg = "Data Result Is Null";
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.packageName = context.getPackageName();

        PushMethodInfo result = ApiClient.getPushMethodInfo(baseRequest);
        Bundle bundle = new Bundle();
        // "push_method" is set only on success; on a null reply the Bundle holds just PARAM_ERROR
        // and its message, so readers must check ErrCode before reading the method.
        if (result != null) {
            errorCode = ErrorCode.OK;
            errMsg = null;
            bundle.putInt("push_method", result.pushMethod);
        }
        bundle.putInt("ErrCode", errorCode.getValue());
        bundle.putString("errMsg", errMsg);
        return bundle;
    }
}
