/*
 * Argument type for GetPushDetailInfo; newRequest supplies a new GetPushDetailInfoRequest on each
 * call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetPushDetailInfoRequest;

public class GetPushDetailInfoArgs extends RequestArgs<GetPushDetailInfoRequest> {
    @Override
    protected GetPushDetailInfoRequest newRequest() {
        return new GetPushDetailInfoRequest();
    }
}
