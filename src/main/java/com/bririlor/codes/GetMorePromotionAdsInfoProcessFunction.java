/*
 * Server-side dispatch for GetMorePromotionAdsInfo: the args struct decoded by the base class
 * holds four separate values, which handle forwards in order to
 * ServiceHandler.getMorePromotionAdsInfo, wrapping the answer in a result struct for the reply.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetMorePromotionAdsInfoProcessFunction extends
		ProcessFunction {
	public GetMorePromotionAdsInfoProcessFunction() {
		super("GetMorePromotionAdsInfo");
	}

	protected GetMorePromotionAdsInfoArgs newArgs() {
		return new GetMorePromotionAdsInfoArgs();
	}

	protected GetMorePromotionAdsInfoResult handle(
			ServiceHandler iface, GetMorePromotionAdsInfoArgs args)
			throws TException {
		GetMorePromotionAdsInfoResult result = new GetMorePromotionAdsInfoResult();
		// The mapping is by position: firstValue is the handler's first parameter, and so on
		// through fourthValue.
		result.result = iface.getMorePromotionAdsInfo(args.firstValue,
				args.secondValue, args.thirdValue, args.fourthValue);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface,
				(GetMorePromotionAdsInfoArgs) args);
	}
}
