/*
 * Argument type for GetPromoteListInfo; newRequest supplies a new PromoteListInfoRequest each
 * call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.PromoteListInfoRequest;

public class GetPromoteListInfoArgs extends RequestArgs<PromoteListInfoRequest> {
    @Override
    protected PromoteListInfoRequest newRequest() {
        return new PromoteListInfoRequest();
    }
}
