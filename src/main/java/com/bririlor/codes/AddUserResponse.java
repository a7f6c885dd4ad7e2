package com.bririlor.codes;

/**
 * Reply of AddUserLocationInfo and AddUserOperationInfo. No field of it is read, so it carries none.
 */
public class AddUserResponse extends ThriftStruct {
}
