/*
 * Serves GetPromotionInfo: ProcessFunction reads the call into the blank args struct that
 * getEmptyArgsInstance returns. Then getResult calls handle, which passes the four values to the
 * ServiceHandler and wraps its answer.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetPromotionInfo.
 */
class GetPromotionInfoProcessFunction extends
		ProcessFunction {
	public GetPromotionInfoProcessFunction() {
		super("GetPromotionInfo");
	}

	protected GetPromotionInfoArgs newArgs() {
		return new GetPromotionInfoArgs();
	}

	protected GetPromotionInfoResult handle(ServiceHandler iface,
			GetPromotionInfoArgs args) throws TException {
		GetPromotionInfoResult result = new GetPromotionInfoResult();
		// The values go over by position, firstValue to fourthValue, and nothing checks them here.
		result.result = iface.getPromotionInfo(args.firstValue,
				args.secondValue, args.thirdValue, args.fourthValue);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetPromotionInfoArgs) args);
	}
}
