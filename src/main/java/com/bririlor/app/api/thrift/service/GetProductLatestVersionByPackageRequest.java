package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.ThriftStruct;

/**
 * Request of GetProductLatestVersionByPackage. No field of it is read yet, so it carries none.
 */
public class GetProductLatestVersionByPackageRequest extends ThriftStruct {
}
