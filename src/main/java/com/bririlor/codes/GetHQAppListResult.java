/*
 * Reads the GetHQAppList reply into a new HQAppList, which declares no fields of its own.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.HQAppList;

public class GetHQAppListResult extends ResultOf<HQAppList> {
    @Override
    protected HQAppList newResult() {
        return new HQAppList();
    }
}
