/*
 * Argument type for GetRecommendProductListInfo; newRequest gives RequestArgs a new
 * GetRecommendProductListInfoRequest each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetRecommendProductListInfoRequest;

public class GetRecommendProductListInfoArgs extends RequestArgs<GetRecommendProductListInfoRequest> {
    @Override
    protected GetRecommendProductListInfoRequest newRequest() {
        return new GetRecommendProductListInfoRequest();
    }
}
