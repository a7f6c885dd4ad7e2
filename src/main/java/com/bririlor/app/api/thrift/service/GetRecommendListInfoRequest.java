package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.ThriftStruct;

/**
 * Request of GetRecommendListInfo. No field of it is read yet, so it carries none.
 */
public class GetRecommendListInfoRequest extends ThriftStruct {
}
