/*
 * Binds ResultOf to PushMethodInfo; newResult returns a new PushMethodInfo each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.PushMethodInfo;

public class GetPushMethodInfoResult extends ResultOf<PushMethodInfo> {
    @Override
    protected PushMethodInfo newResult() {
        return new PushMethodInfo();
    }
}
