/*
 * Argument type for GetRecommendListInfo; newRequest supplies a new GetRecommendListInfoRequest
 * each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetRecommendListInfoRequest;

public class GetRecommendListInfoArgs extends RequestArgs<GetRecommendListInfoRequest> {
    @Override
    protected GetRecommendListInfoRequest newRequest() {
        return new GetRecommendListInfoRequest();
    }
}
