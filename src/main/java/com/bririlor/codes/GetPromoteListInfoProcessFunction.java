/*
 * Serves GetPromoteListInfo: ProcessFunction reads the call into the blank args from
 * getEmptyArgsInstance. Then getResult calls handle, which forwards the request to the
 * ServiceHandler and wraps the PromoteInfo it returns.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetPromoteListInfo.
 */
class GetPromoteListInfoProcessFunction extends
		ProcessFunction {
	public GetPromoteListInfoProcessFunction() {
		super("GetPromoteListInfo");
	}

	protected GetPromoteListInfoArgs newArgs() {
		return new GetPromoteListInfoArgs();
	}

	protected GetPromoteListInfoResult handle(ServiceHandler iface,
			GetPromoteListInfoArgs args) throws TException {
		GetPromoteListInfoResult result = new GetPromoteListInfoResult();
		result.result = iface.getPromoteListInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// The iface cast throws ClassCastException unless the processor holds a ServiceHandler.
		return handle((ServiceHandler) iface, (GetPromoteListInfoArgs) args);
	}
}
