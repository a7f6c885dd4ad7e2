/*
 * Binds ResultOf to PushDigestInfo; newResult returns a new PushDigestInfo each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.PushDigestInfo;

public class GetPushDigestInfoResult extends ResultOf<PushDigestInfo> {
    @Override
    protected PushDigestInfo newResult() {
        return new PushDigestInfo();
    }
}
