/*
 * Binds ResultOf to ProductLatestVersion, the same payload type the ById call uses; newResult
 * returns a new instance.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.ProductLatestVersion;

public class GetProductLatestVersionByPackageResult extends ResultOf<ProductLatestVersion> {
    @Override
    protected ProductLatestVersion newResult() {
        return new ProductLatestVersion();
    }
}
