/*
 * Argument type for GetPackagesByDesigner; newRequest gives RequestArgs a new
 * GetPackagesByDesignerRequest on each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetPackagesByDesignerRequest;

public class GetPackagesByDesignerArgs extends RequestArgs<GetPackagesByDesignerRequest> {
    @Override
    protected GetPackagesByDesignerRequest newRequest() {
        return new GetPackagesByDesignerRequest();
    }
}
