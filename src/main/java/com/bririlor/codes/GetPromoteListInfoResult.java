/*
 * Binds ResultOf to PromoteInfo; newResult returns a new PromoteInfo each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.PromoteInfo;

public class GetPromoteListInfoResult extends ResultOf<PromoteInfo> {
    @Override
    protected PromoteInfo newResult() {
        return new PromoteInfo();
    }
}
