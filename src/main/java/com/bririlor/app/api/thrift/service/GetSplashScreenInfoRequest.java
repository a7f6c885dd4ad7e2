package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.ThriftStruct;

/**
 * Request of GetSplashScreenInfo. No field of it is read yet, so it carries none.
 */
public class GetSplashScreenInfoRequest extends ThriftStruct {
}
