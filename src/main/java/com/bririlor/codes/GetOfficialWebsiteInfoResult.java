/*
 * Binds ResultOf to OfficialWebsiteInfo; newResult returns a new OfficialWebsiteInfo on every
 * call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.OfficialWebsiteInfo;

public class GetOfficialWebsiteInfoResult extends ResultOf<OfficialWebsiteInfo> {
    @Override
    protected OfficialWebsiteInfo newResult() {
        return new OfficialWebsiteInfo();
    }
}
