/*
 * Binds ResultOf to RecommendAdsInfo; newResult returns a new RecommendAdsInfo each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.RecommendAdsInfo;

public class GetRecommendAdsInfoResult extends ResultOf<RecommendAdsInfo> {
    @Override
    protected RecommendAdsInfo newResult() {
        return new RecommendAdsInfo();
    }
}
