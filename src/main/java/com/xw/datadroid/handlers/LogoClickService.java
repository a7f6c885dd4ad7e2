/*
 * Sends one logo-click record to the server on the request worker and reports only whether a reply
 * came back.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.codes.LogoXiangClickRequest;
import com.bririlor.codes.LogoXiangClickResponse;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.ErrorCode;

/**
 * Records one tap on the floating logo on the server.
 */
public class LogoClickService implements Operation {
    @Override
    public Bundle execute(Context context, Request request) {
        // Starts as failure with a fixed message; only a non-null reply turns it into OK with
        // errMsg null, so a lost call reads as PARAM_ERROR.
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String errMsg = "Data Result Is Null";

        LogoXiangClickResponse result = ApiClient.logoXiangClickRecord(new LogoXiangClickRequest());
        if (result != null) {
            errorCode = ErrorCode.OK;
            errMsg = null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("ErrCode", errorCode.getValue());
        bundle.putString("errMsg", errMsg);
        return bundle;
    }
}
