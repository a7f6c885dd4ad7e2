/*
 * Argument type for GetPushDigestInfo; newRequest supplies a new GetPushDigestInfoRequest on each
 * call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetPushDigestInfoRequest;

public class GetPushDigestInfoArgs extends RequestArgs<GetPushDigestInfoRequest> {
    @Override
    protected GetPushDigestInfoRequest newRequest() {
        return new GetPushDigestInfoRequest();
    }
}
