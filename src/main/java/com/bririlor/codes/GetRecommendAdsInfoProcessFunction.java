/*
 * Serves GetRecommendAdsInfo: ProcessFunction reads the call into the blank args struct that
 * getEmptyArgsInstance returns. Then getResult casts iface and args and calls handle, which passes
 * the four values to the ServiceHandler and wraps its answer.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetRecommendAdsInfo.
 */
class GetRecommendAdsInfoProcessFunction extends
		ProcessFunction {
	public GetRecommendAdsInfoProcessFunction() {
		super("GetRecommendAdsInfo");
	}

	protected GetRecommendAdsInfoArgs newArgs() {
		return new GetRecommendAdsInfoArgs();
	}

	protected GetRecommendAdsInfoResult handle(ServiceHandler iface,
			GetRecommendAdsInfoArgs args) throws TException {
		GetRecommendAdsInfoResult result = new GetRecommendAdsInfoResult();
		// The values go over by position, firstValue to fourthValue, and nothing checks them here.
		result.result = iface.getRecommendAdsInfo(args.firstValue,
				args.secondValue, args.thirdValue, args.fourthValue);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetRecommendAdsInfoArgs) args);
	}
}
