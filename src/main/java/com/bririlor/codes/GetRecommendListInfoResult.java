/*
 * Binds ResultOf to RecommendList; newResult returns a new RecommendList each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.RecommendList;

public class GetRecommendListInfoResult extends ResultOf<RecommendList> {
    @Override
    protected RecommendList newResult() {
        return new RecommendList();
    }
}
