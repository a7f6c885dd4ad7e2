package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.ThriftStruct;

/**
 * Request of GetUIConfigInfo and GetUIConfigInfoV2. No field of it is read yet, so it carries none.
 */
public class UIConfigInfoRequest extends ThriftStruct {
}
