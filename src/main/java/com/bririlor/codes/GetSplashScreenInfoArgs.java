/*
 * Argument type for GetSplashScreenInfo; newRequest supplies a new GetSplashScreenInfoRequest on
 * each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetSplashScreenInfoRequest;

public class GetSplashScreenInfoArgs extends RequestArgs<GetSplashScreenInfoRequest> {
    @Override
    protected GetSplashScreenInfoRequest newRequest() {
        return new GetSplashScreenInfoRequest();
    }
}
