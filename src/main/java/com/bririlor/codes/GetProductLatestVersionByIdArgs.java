/*
 * Argument type for GetProductLatestVersionById; newRequest gives RequestArgs a new
 * GetProductLatestVersionByIdRequest each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetProductLatestVersionByIdRequest;

public class GetProductLatestVersionByIdArgs extends RequestArgs<GetProductLatestVersionByIdRequest> {
    @Override
    protected GetProductLatestVersionByIdRequest newRequest() {
        return new GetProductLatestVersionByIdRequest();
    }
}
