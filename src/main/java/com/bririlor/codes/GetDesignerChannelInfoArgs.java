/*
 * Supplies RequestArgs with a new BaseRequest, since this call needs only the asking package name.
 */
package com.bririlor.codes;

public class GetDesignerChannelInfoArgs extends RequestArgs<BaseRequest> {
    @Override
    protected BaseRequest newRequest() {
        return new BaseRequest();
    }
}
