/*
 * Server-side dispatch for GetHQAppList: the decoded args struct carries four separate values
 * rather than one request, and handle passes them in order to ServiceHandler.getHQAppList,
 * wrapping the answer in a result struct.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetHQAppListProcessFunction extends
		ProcessFunction {
	public GetHQAppListProcessFunction() {
		super("GetHQAppList");
	}

	protected GetHQAppListArgs newArgs() {
		return new GetHQAppListArgs();
	}

	protected GetHQAppListResult handle(ServiceHandler iface,
			GetHQAppListArgs args) throws TException {
		GetHQAppListResult result = new GetHQAppListResult();
		// Argument order matters, because the four fields map by position onto the handler's
		// parameters.
		result.result = iface.getHQAppList(args.firstValue, args.secondValue,
				args.thirdValue, args.fourthValue);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetHQAppListArgs) args);
	}
}
