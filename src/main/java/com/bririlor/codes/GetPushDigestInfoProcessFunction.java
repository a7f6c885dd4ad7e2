/*
 * Serves GetPushDigestInfo: ProcessFunction reads the request into the blank args from
 * getEmptyArgsInstance. Then getResult calls handle, which forwards the request to the
 * ServiceHandler and wraps its answer.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetPushDigestInfo.
 */
class GetPushDigestInfoProcessFunction extends
		ProcessFunction {
	public GetPushDigestInfoProcessFunction() {
		super("GetPushDigestInfo");
	}

	protected GetPushDigestInfoArgs newArgs() {
		return new GetPushDigestInfoArgs();
	}

	protected GetPushDigestInfoResult handle(ServiceHandler iface,
			GetPushDigestInfoArgs args) throws TException {
		GetPushDigestInfoResult result = new GetPushDigestInfoResult();
		result.result = iface.getPushDigestInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// The iface cast throws ClassCastException unless the processor holds a ServiceHandler.
		return handle((ServiceHandler) iface, (GetPushDigestInfoArgs) args);
	}
}
