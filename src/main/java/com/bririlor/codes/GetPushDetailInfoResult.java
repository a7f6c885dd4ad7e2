/*
 * Binds ResultOf to PushDetailInfo; newResult returns a new PushDetailInfo each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.PushDetailInfo;

public class GetPushDetailInfoResult extends ResultOf<PushDetailInfo> {
    @Override
    protected PushDetailInfo newResult() {
        return new PushDetailInfo();
    }
}
