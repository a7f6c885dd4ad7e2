/*
 * Supplies RequestArgs with a new BaseRequest, so the V2 call sends only a package name.
 */
package com.bririlor.codes;

public class GetInProductShareUrlV2Args extends RequestArgs<BaseRequest> {
    @Override
    protected BaseRequest newRequest() {
        return new BaseRequest();
    }
}
