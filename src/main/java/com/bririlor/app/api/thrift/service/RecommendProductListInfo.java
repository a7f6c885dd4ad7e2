package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of GetRecommendProductListInfo. No field of it is read yet, so it carries none.
 */
public class RecommendProductListInfo extends ThriftStruct {
}
