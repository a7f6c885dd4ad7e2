/*
 * Serves GetPushMethodInfo: ProcessFunction reads the BaseRequest into the blank args from
 * getEmptyArgsInstance. Then getResult calls handle, which forwards it to the ServiceHandler and
 * wraps its answer.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetPushMethodInfo.
 */
class GetPushMethodInfoProcessFunction extends
		ProcessFunction {
	public GetPushMethodInfoProcessFunction() {
		super("GetPushMethodInfo");
	}

	protected GetPushMethodInfoArgs newArgs() {
		return new GetPushMethodInfoArgs();
	}

	protected GetPushMethodInfoResult handle(ServiceHandler iface,
			GetPushMethodInfoArgs args) throws TException {
		GetPushMethodInfoResult result = new GetPushMethodInfoResult();
		// A TException from the handler propagates, and no result struct is returned.
		result.result = iface.getPushMethodInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetPushMethodInfoArgs) args);
	}
}
