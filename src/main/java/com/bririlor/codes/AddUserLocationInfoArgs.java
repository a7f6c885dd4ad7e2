/*
 * Supplies RequestArgs with a new, empty AddUserLocationInfoRequest each time newRequest is
 * called.
 */
package com.bririlor.codes;

public class AddUserLocationInfoArgs extends RequestArgs<AddUserLocationInfoRequest> {
    @Override
    protected AddUserLocationInfoRequest newRequest() {
        return new AddUserLocationInfoRequest();
    }
}
