/*
 * Argument type for GetOfficialWebsiteInfo, carrying a BaseRequest that newRequest builds.
 */
package com.bririlor.codes;

public class GetOfficialWebsiteInfoArgs extends RequestArgs<BaseRequest> {
    @Override
    protected BaseRequest newRequest() {
        return new BaseRequest();
    }
}
