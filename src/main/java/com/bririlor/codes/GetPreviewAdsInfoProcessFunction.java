/*
 * Serves GetPreviewAdsInfo: ProcessFunction reads the call into the blank args struct that
 * getEmptyArgsInstance returns. Then getResult passes the four values to the ServiceHandler
 * through handle and returns the wrapped answer.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetPreviewAdsInfo.
 */
class GetPreviewAdsInfoProcessFunction extends
		ProcessFunction {
	public GetPreviewAdsInfoProcessFunction() {
		super("GetPreviewAdsInfo");
	}

	protected GetPreviewAdsInfoArgs newArgs() {
		return new GetPreviewAdsInfoArgs();
	}

	protected GetPreviewAdsInfoResult handle(ServiceHandler iface,
			GetPreviewAdsInfoArgs args) throws TException {
		GetPreviewAdsInfoResult result = new GetPreviewAdsInfoResult();
		// The values go over by position, firstValue to fourthValue, and nothing checks them here.
		result.result = iface.getPreviewAdsInfo(args.firstValue,
				args.secondValue, args.thirdValue, args.fourthValue);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetPreviewAdsInfoArgs) args);
	}
}
