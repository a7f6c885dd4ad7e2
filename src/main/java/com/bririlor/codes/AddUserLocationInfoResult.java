/*
 * Gives ResultOf an empty AddUserResponse to read the AddUserLocationInfo reply into.
 */
package com.bririlor.codes;

public class AddUserLocationInfoResult extends ResultOf<AddUserResponse> {
    @Override
    protected AddUserResponse newResult() {
        return new AddUserResponse();
    }
}
