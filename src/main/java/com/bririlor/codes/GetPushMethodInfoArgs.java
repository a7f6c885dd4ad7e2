/*
 * Argument type for GetPushMethodInfo, carrying a BaseRequest that newRequest builds.
 */
package com.bririlor.codes;

public class GetPushMethodInfoArgs extends RequestArgs<BaseRequest> {
    @Override
    protected BaseRequest newRequest() {
        return new BaseRequest();
    }
}
