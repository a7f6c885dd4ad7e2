/*
 * Supplies RequestArgs with a new, empty GetBannerListRequest each time newRequest is called.
 */
package com.bririlor.codes;

public class GetBannerListArgs extends RequestArgs<GetBannerListRequest> {
    @Override
    protected GetBannerListRequest newRequest() {
        return new GetBannerListRequest();
    }
}
