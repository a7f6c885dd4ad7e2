package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of GetLatestProductList. No field of it is read yet, so it carries none.
 */
public class LatestProductList extends ThriftStruct {
}
