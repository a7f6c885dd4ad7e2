/*
 * Gives ResultOf an empty GetBannerListResponse to read the GetBannerList reply into.
 */
package com.bririlor.codes;

public class GetBannerListResult extends ResultOf<GetBannerListResponse> {
    @Override
    protected GetBannerListResponse newResult() {
        return new GetBannerListResponse();
    }
}
