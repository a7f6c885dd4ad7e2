/*
 * Binds ResultOf to RecommendProductListInfo; newResult returns a new instance on every call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.RecommendProductListInfo;

public class GetRecommendProductListInfoResult extends ResultOf<RecommendProductListInfo> {
    @Override
    protected RecommendProductListInfo newResult() {
        return new RecommendProductListInfo();
    }
}
