/*
 * Binds ResultOf to SplashScreenInfo; newResult returns a new SplashScreenInfo each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.SplashScreenInfo;

public class GetSplashScreenInfoResult extends ResultOf<SplashScreenInfo> {
    @Override
    protected SplashScreenInfo newResult() {
        return new SplashScreenInfo();
    }
}
