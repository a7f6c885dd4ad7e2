/*
 * Server-side dispatch for GetHWMainPromoteListInfo: the base class decodes arguments into the
 * instance from getEmptyArgsInstance, getResult casts and forwards to handle, and the result
 * struct it returns is written back as the reply.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetHWMainPromoteListInfoProcessFunction extends
		ProcessFunction {
	public GetHWMainPromoteListInfoProcessFunction() {
		super("GetHWMainPromoteListInfo");
	}

	protected GetHWMainPromoteListInfoArgs newArgs() {
		return new GetHWMainPromoteListInfoArgs();
	}

	protected GetHWMainPromoteListInfoResult handle(
			ServiceHandler iface, GetHWMainPromoteListInfoArgs args)
			throws TException {
		GetHWMainPromoteListInfoResult result = new GetHWMainPromoteListInfoResult();
		// Any TException from the handler propagates out of handle and no result is returned.
		result.result = iface.getHWMainPromoteListInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface,
				(GetHWMainPromoteListInfoArgs) args);
	}
}
