/*
 * Argument type for GetProductCommentInfo; newRequest gives RequestArgs a new
 * GetProductCommentInfoRequest each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetProductCommentInfoRequest;

public class GetProductCommentInfoArgs extends RequestArgs<GetProductCommentInfoRequest> {
    @Override
    protected GetProductCommentInfoRequest newRequest() {
        return new GetProductCommentInfoRequest();
    }
}
