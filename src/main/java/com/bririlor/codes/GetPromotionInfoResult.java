/*
 * Binds ResultOf to PromotionInfo; newResult returns a new PromotionInfo each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.PromotionInfo;

public class GetPromotionInfoResult extends ResultOf<PromotionInfo> {
    @Override
    protected PromotionInfo newResult() {
        return new PromotionInfo();
    }
}
