package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of GetDesignerMessages. No field of it is read yet, so it carries none.
 */
public class DesignerMessages extends ThriftStruct {
}
