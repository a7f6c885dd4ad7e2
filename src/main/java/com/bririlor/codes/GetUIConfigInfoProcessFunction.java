/*
 * Server-side dispatch for GetUIConfigInfo: the base class decodes the incoming arguments into a
 * new args struct, getResult forwards its request to ServiceHandler.getUIConfigInfo, and the
 * result struct is written back.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetUIConfigInfoProcessFunction extends
		ProcessFunction {
	public GetUIConfigInfoProcessFunction() {
		// This name is distinct from GetUIConfigInfoV2, and each name routes to its own handler
		// method.
		super("GetUIConfigInfo");
	}

	protected GetUIConfigInfoArgs newArgs() {
		return new GetUIConfigInfoArgs();
	}

	protected GetUIConfigInfoResult handle(ServiceHandler iface,
			GetUIConfigInfoArgs args) throws TException {
		GetUIConfigInfoResult result = new GetUIConfigInfoResult();
		result.result = iface.getUIConfigInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetUIConfigInfoArgs) args);
	}
}
