/*
 * Binds ResultOf to PreviewAdsInfo; newResult returns a new PreviewAdsInfo each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.PreviewAdsInfo;

public class GetPreviewAdsInfoResult extends ResultOf<PreviewAdsInfo> {
    @Override
    protected PreviewAdsInfo newResult() {
        return new PreviewAdsInfo();
    }
}
