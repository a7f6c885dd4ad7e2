/*
 * Binds ResultOf to ProductCommentInfo; newResult returns a new ProductCommentInfo on every call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.ProductCommentInfo;

public class GetProductCommentInfoResult extends ResultOf<ProductCommentInfo> {
    @Override
    protected ProductCommentInfo newResult() {
        return new ProductCommentInfo();
    }
}
