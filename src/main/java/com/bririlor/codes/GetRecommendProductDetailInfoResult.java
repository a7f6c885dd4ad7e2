/*
 * Binds ResultOf to RecommendProductDetailInfo; newResult returns a new RecommendProductDetailInfo
 * on every call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.RecommendProductDetailInfo;

public class GetRecommendProductDetailInfoResult extends ResultOf<RecommendProductDetailInfo> {
    @Override
    protected RecommendProductDetailInfo newResult() {
        return new RecommendProductDetailInfo();
    }
}
