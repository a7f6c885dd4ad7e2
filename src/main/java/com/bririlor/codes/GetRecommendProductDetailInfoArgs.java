/*
 * Argument type for GetRecommendProductDetailInfo; newRequest gives RequestArgs a new
 * GetRecommendProductDetailInfoRequest each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetRecommendProductDetailInfoRequest;

public class GetRecommendProductDetailInfoArgs extends RequestArgs<GetRecommendProductDetailInfoRequest> {
    @Override
    protected GetRecommendProductDetailInfoRequest newRequest() {
        return new GetRecommendProductDetailInfoRequest();
    }
}
