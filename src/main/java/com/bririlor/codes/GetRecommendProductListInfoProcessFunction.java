/*
 * Server-side dispatch for GetRecommendProductListInfo: ProcessFunction decodes the incoming
 * arguments into a new args struct, calls getResult, which casts and delegates to handle, and
 * writes back the result struct holding the handler's answer.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetRecommendProductListInfoProcessFunction extends
		ProcessFunction {
	public GetRecommendProductListInfoProcessFunction() {
		super("GetRecommendProductListInfo");
	}

	protected GetRecommendProductListInfoArgs newArgs() {
		return new GetRecommendProductListInfoArgs();
	}

	protected GetRecommendProductListInfoResult handle(
			ServiceHandler iface, GetRecommendProductListInfoArgs args)
			throws TException {
		// Created for each call, so no result state is shared between requests.
		GetRecommendProductListInfoResult result = new GetRecommendProductListInfoResult();
		result.result = iface.getRecommendProductListInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface,
				(GetRecommendProductListInfoArgs) args);
	}
}
