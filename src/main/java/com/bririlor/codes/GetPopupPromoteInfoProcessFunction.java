/*
 * Serves GetPopupPromoteInfo: ProcessFunction reads the call into the blank args struct that
 * getEmptyArgsInstance returns. Then getResult casts both inputs and lets handle call the
 * ServiceHandler and wrap its answer.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetPopupPromoteInfo.
 */
class GetPopupPromoteInfoProcessFunction extends
		ProcessFunction {
	public GetPopupPromoteInfoProcessFunction() {
		super("GetPopupPromoteInfo");
	}

	protected GetPopupPromoteInfoArgs newArgs() {
		return new GetPopupPromoteInfoArgs();
	}

	protected GetPopupPromoteInfoResult handle(ServiceHandler iface,
			GetPopupPromoteInfoArgs args) throws TException {
		GetPopupPromoteInfoResult result = new GetPopupPromoteInfoResult();
		// The four values reach the handler by position, firstValue to fourthValue, and nothing
		// checks them here.
		result.result = iface.getPopupPromoteInfo(args.firstValue,
				args.secondValue, args.thirdValue, args.fourthValue);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetPopupPromoteInfoArgs) args);
	}
}
