/*
 * Reads the GetLatestProductList reply into a new LatestProductList, which declares no fields of
 * its own.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.LatestProductList;

public class GetLatestProductListResult extends ResultOf<LatestProductList> {
    @Override
    protected LatestProductList newResult() {
        return new LatestProductList();
    }
}
