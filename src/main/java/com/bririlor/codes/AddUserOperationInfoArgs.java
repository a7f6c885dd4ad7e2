/*
 * Supplies RequestArgs with a new, empty AddUserOperationInfoRequest each time newRequest is
 * called.
 */
package com.bririlor.codes;

public class AddUserOperationInfoArgs extends RequestArgs<AddUserOperationInfoRequest> {
    @Override
    protected AddUserOperationInfoRequest newRequest() {
        return new AddUserOperationInfoRequest();
    }
}
