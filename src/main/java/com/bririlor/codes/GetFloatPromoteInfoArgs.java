/*
 * Supplies RequestArgs with a new GetFloatPromoteInfoRequest, a struct with no fields of its own,
 * each time newRequest is called.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetFloatPromoteInfoRequest;

public class GetFloatPromoteInfoArgs extends RequestArgs<GetFloatPromoteInfoRequest> {
    @Override
    protected GetFloatPromoteInfoRequest newRequest() {
        return new GetFloatPromoteInfoRequest();
    }
}
