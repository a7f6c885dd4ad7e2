/*
 * Server-side dispatch for GetRecommendProductDetailInfo: the base class decodes arguments into
 * the fresh struct from getEmptyArgsInstance, getResult forwards its request to
 * ServiceHandler.getRecommendProductDetailInfo, and the result struct returned by handle is
 * written as the reply.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetRecommendProductDetailInfoProcessFunction extends
		ProcessFunction {
	public GetRecommendProductDetailInfoProcessFunction() {
		super("GetRecommendProductDetailInfo");
	}

	protected GetRecommendProductDetailInfoArgs newArgs() {
		return new GetRecommendProductDetailInfoArgs();
	}

	protected GetRecommendProductDetailInfoResult handle(
			ServiceHandler iface, GetRecommendProductDetailInfoArgs args)
			throws TException {
		GetRecommendProductDetailInfoResult result = new GetRecommendProductDetailInfoResult();
		// A TException from the handler propagates instead of filling the result.
		result.result = iface.getRecommendProductDetailInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface,
				(GetRecommendProductDetailInfoArgs) args);
	}
}
