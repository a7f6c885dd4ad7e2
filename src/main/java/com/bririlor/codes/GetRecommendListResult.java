/*
 * Binds ResultOf to RecommendList, the same payload GetRecommendListInfoResult uses; newResult
 * returns a new instance.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.RecommendList;

public class GetRecommendListResult extends ResultOf<RecommendList> {
    @Override
    protected RecommendList newResult() {
        return new RecommendList();
    }
}
