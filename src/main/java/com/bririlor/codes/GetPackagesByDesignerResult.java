/*
 * Binds ResultOf to PackagesByDesigner; newResult returns a new PackagesByDesigner on every call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.PackagesByDesigner;

public class GetPackagesByDesignerResult extends ResultOf<PackagesByDesigner> {
    @Override
    protected PackagesByDesigner newResult() {
        return new PackagesByDesigner();
    }
}
