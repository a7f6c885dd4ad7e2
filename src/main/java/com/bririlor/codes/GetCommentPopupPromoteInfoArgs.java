/*
 * Supplies RequestArgs with a new, empty GetCommentPopupPromoteInfoRequest each time newRequest is
 * called.
 */
package com.bririlor.codes;

public class GetCommentPopupPromoteInfoArgs extends RequestArgs<GetCommentPopupPromoteInfoRequest> {
    @Override
    protected GetCommentPopupPromoteInfoRequest newRequest() {
        return new GetCommentPopupPromoteInfoRequest();
    }
}
