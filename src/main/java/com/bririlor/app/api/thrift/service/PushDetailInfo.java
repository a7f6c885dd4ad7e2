package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of GetPushDetailInfo. No field of it is read yet, so it carries none.
 */
public class PushDetailInfo extends ThriftStruct {
}
