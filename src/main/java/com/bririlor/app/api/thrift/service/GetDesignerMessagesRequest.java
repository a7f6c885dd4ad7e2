package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.ThriftStruct;

/**
 * Request of GetDesignerMessages. No field of it is read yet, so it carries none.
 */
public class GetDesignerMessagesRequest extends ThriftStruct {
}
