/*
 * Argument type for GetRecommendPopupAppStoreInfo; newRequest gives RequestArgs a new
 * GetRecommendPopupAppStoreInfoRequest each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetRecommendPopupAppStoreInfoRequest;

public class GetRecommendPopupAppStoreInfoArgs extends RequestArgs<GetRecommendPopupAppStoreInfoRequest> {
    @Override
    protected GetRecommendPopupAppStoreInfoRequest newRequest() {
        return new GetRecommendPopupAppStoreInfoRequest();
    }
}
