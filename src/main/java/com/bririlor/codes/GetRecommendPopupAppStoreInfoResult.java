/*
 * Binds ResultOf to RecommendPopupAppStoreInfo; newResult returns a new RecommendPopupAppStoreInfo
 * on every call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.RecommendPopupAppStoreInfo;

public class GetRecommendPopupAppStoreInfoResult extends ResultOf<RecommendPopupAppStoreInfo> {
    @Override
    protected RecommendPopupAppStoreInfo newResult() {
        return new RecommendPopupAppStoreInfo();
    }
}
