/*
 * Gives ResultOf an empty AddUserResponse to read the AddUserOperationInfo reply into.
 */
package com.bririlor.codes;

public class AddUserOperationInfoResult extends ResultOf<AddUserResponse> {
    @Override
    protected AddUserResponse newResult() {
        return new AddUserResponse();
    }
}
