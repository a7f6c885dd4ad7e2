/*
 * Server-side dispatch for GetFloatPromoteInfo: the base class fills the empty args from the
 * incoming message, getResult forwards the request to ServiceHandler, and the wrapped answer is
 * written as the reply.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetFloatPromoteInfoProcessFunction extends
		ProcessFunction {
	public GetFloatPromoteInfoProcessFunction() {
		super("GetFloatPromoteInfo");
	}

	protected GetFloatPromoteInfoArgs newArgs() {
		return new GetFloatPromoteInfoArgs();
	}

	protected GetFloatPromoteInfoResult handle(
			ServiceHandler iface, GetFloatPromoteInfoArgs args)
			throws TException {
		GetFloatPromoteInfoResult result = new GetFloatPromoteInfoResult();
		result.result = iface.getFloatPromoteInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		// Each call gets its own empty instance, so decoded fields never leak between requests.
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetFloatPromoteInfoArgs) args);
	}
}
