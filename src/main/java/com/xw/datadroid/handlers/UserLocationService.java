/*
 * Copies the latitude and longitude from the request into a location call to the server and
 * reports only whether a reply came.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.codes.AddUserLocationInfoRequest;
import com.bririlor.codes.AddUserResponse;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.ErrorCode;

/**
 * Sends the user's location ("latitude", "longitude" of the request) to the server.
 */
public class UserLocationService implements Operation {
    @Override
    public Bundle execute(Context context, Request request) {
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String errMsg = "Data Result Is Null";
        AddUserLocationInfoRequest locationRequest = new AddUserLocationInfoRequest();
        // Both values come from the Request's own parameters, so whoever builds the request must
        // put them as doubles under these exact keys.
        locationRequest.latitude = request.getDouble("latitude");
        locationRequest.longitude = request.getDouble("longitude");

        AddUserResponse result = ApiClient.addUserLocationInfo(locationRequest);
        // The reply's content is not read; any non-null response counts as OK.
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
