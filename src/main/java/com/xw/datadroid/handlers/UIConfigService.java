/*
 * Fetches three page-visibility flags from the server and returns them as a Parcelable UISettings,
 * so they can travel in the result Bundle to the listener.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.app.api.thrift.service.UIConfigInfo;
import com.bririlor.app.api.thrift.service.UIConfigInfoRequest;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.xw.wallpaper.setting.UISettings;

/**
 * Fetches which pages the app shows, as UISettings under "appUIConfig".
 */
public class UIConfigService implements Operation {
    @Override
    public Bundle execute(Context context, Request request) {
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String errMsg = "Data Result Is Null";

        UIConfigInfo result = ApiClient.getUIConfigInfo(new UIConfigInfoRequest());
        Bundle bundle = new Bundle();
        if (result != null) {
            errorCode = ErrorCode.OK;
            errMsg = null;
            // Only the three show flags are copied into a new UISettings. On a null reply no
            // "appUIConfig" key is put, so a reader's getParcelable gets null and must check
            // ErrCode.
            UISettings settings = new UISettings();
            settings.showDrawerPage = result.showDrawerPage;
            settings.showRecommendPage = result.showRecommendPage;
            settings.showLatestPage = result.showLatestPage;
            bundle.putParcelable("appUIConfig", settings);
        }
        bundle.putInt("ErrCode", errorCode.getValue());
        bundle.putString("errMsg", errMsg);
        return bundle;
    }
}
