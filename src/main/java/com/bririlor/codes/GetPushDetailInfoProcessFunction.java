/*
 * Serves GetPushDetailInfo: ProcessFunction reads the request into the blank args from
 * getEmptyArgsInstance. Then getResult calls handle, which forwards the request to the
 * ServiceHandler and wraps its answer.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetPushDetailInfo.
 */
class GetPushDetailInfoProcessFunction extends
		ProcessFunction {
	public GetPushDetailInfoProcessFunction() {
		super("GetPushDetailInfo");
	}

	protected GetPushDetailInfoArgs newArgs() {
		return new GetPushDetailInfoArgs();
	}

	protected GetPushDetailInfoResult handle(ServiceHandler iface,
			GetPushDetailInfoArgs args) throws TException {
		GetPushDetailInfoResult result = new GetPushDetailInfoResult();
		// A TException from the handler propagates, and no result struct is returned.
		result.result = iface.getPushDetailInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetPushDetailInfoArgs) args);
	}
}
