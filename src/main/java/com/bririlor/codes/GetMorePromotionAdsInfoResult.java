/*
 * Binds ResultOf to MorePromotionAdsInfo; newResult returns a new MorePromotionAdsInfo on every
 * call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.MorePromotionAdsInfo;

public class GetMorePromotionAdsInfoResult extends ResultOf<MorePromotionAdsInfo> {
    @Override
    protected MorePromotionAdsInfo newResult() {
        return new MorePromotionAdsInfo();
    }
}
