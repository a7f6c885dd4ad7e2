/*
 * Fetches splash settings on the request worker and writes them to private preferences rather than
 * the result Bundle, so the splash screen can read them later without waiting on the network. The
 * Bundle carries only ErrCode and errMsg.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.app.api.thrift.service.GetSplashScreenInfoRequest;
import com.bririlor.app.api.thrift.service.SplashScreenInfo;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.ErrorCode;

/**
 * Fetches the server's splash image and its time window, and keeps them in the "splash"
 * preferences (splash_url, start_time, end_time) for the splash screen.
 */
public class SplashService implements Operation {
    @Override
    public Bundle execute(Context context, Request request) {
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String errMsg = "Data Result Is Null";

        SplashScreenInfo result = ApiClient.getSplashScreenInfo(new GetSplashScreenInfoRequest());
        if (result != null) {
            errorCode = ErrorCode.OK;
            errMsg = null;
            // The three values are replaced together, and only when a reply came; on failure the
            // last stored splash stays. commit writes synchronously on this worker thread, and a
            // null field removes its key.
            SharedPreferences.Editor editor = context.getSharedPreferences("splash", Context.MODE_PRIVATE).edit();
            editor.putString("splash_url", result.splashUrl);
            editor.putString("start_time", result.startTime);
            editor.putString("end_time", result.endTime);
            editor.commit();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("ErrCode", errorCode.getValue());
        bundle.putString("errMsg", errMsg);
        return bundle;
    }
}
