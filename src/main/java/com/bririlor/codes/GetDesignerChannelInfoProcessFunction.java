/*
 * Server-side dispatch for GetDesignerChannelInfo: the ProcessFunction base decodes arguments into
 * a fresh args struct, calls getResult, and writes back the result struct whose result field holds
 * the ServiceHandler's answer.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetDesignerChannelInfoProcessFunction extends
		ProcessFunction {
	public GetDesignerChannelInfoProcessFunction() {
		super("GetDesignerChannelInfo");
	}

	protected GetDesignerChannelInfoArgs newArgs() {
		return new GetDesignerChannelInfoArgs();
	}

	protected GetDesignerChannelInfoResult handle(
			ServiceHandler iface, GetDesignerChannelInfoArgs args)
			throws TException {
		GetDesignerChannelInfoResult result = new GetDesignerChannelInfoResult();
		result.result = iface.getDesignerChannelInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// A handler object of another type, or args of the wrong type, fails here with
		// ClassCastException.
		return handle((ServiceHandler) iface,
				(GetDesignerChannelInfoArgs) args);
	}
}
