/*
 * Supplies RequestArgs with a new GetLatestProductListRequest, a struct that declares no fields,
 * each time newRequest is called.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetLatestProductListRequest;

public class GetLatestProductListArgs extends RequestArgs<GetLatestProductListRequest> {
    @Override
    protected GetLatestProductListRequest newRequest() {
        return new GetLatestProductListRequest();
    }
}
