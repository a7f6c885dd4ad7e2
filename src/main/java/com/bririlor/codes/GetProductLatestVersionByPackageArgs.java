/*
 * Argument type for GetProductLatestVersionByPackage; newRequest gives RequestArgs a new
 * GetProductLatestVersionByPackageRequest on each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetProductLatestVersionByPackageRequest;

public class GetProductLatestVersionByPackageArgs extends RequestArgs<GetProductLatestVersionByPackageRequest> {
    @Override
    protected GetProductLatestVersionByPackageRequest newRequest() {
        return new GetProductLatestVersionByPackageRequest();
    }
}
