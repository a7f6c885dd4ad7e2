package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.ThriftStruct;

/**
 * Request of GetHWMainPromoteListInfo and GetPromoteListInfo. No field of it is read yet, so it carries none.
 */
public class PromoteListInfoRequest extends ThriftStruct {
}
