/*
 * Server-side dispatch for GetInProductShareUrl: unlike GetInProductShareUrlV2, which takes one
 * request, its args struct carries four separate values, which handle passes by position to
 * ServiceHandler.getInProductShareUrl before wrapping the answer in a result struct.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetInProductShareUrlProcessFunction extends
		ProcessFunction {
	public GetInProductShareUrlProcessFunction() {
		super("GetInProductShareUrl");
	}

	protected GetInProductShareUrlArgs newArgs() {
		return new GetInProductShareUrlArgs();
	}

	protected GetInProductShareUrlResult handle(
			ServiceHandler iface, GetInProductShareUrlArgs args)
			throws TException {
		GetInProductShareUrlResult result = new GetInProductShareUrlResult();
		// The order here fixes which handler parameter receives each value.
		result.result = iface.getInProductShareUrl(args.firstValue, args.secondValue,
				args.thirdValue, args.fourthValue);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetInProductShareUrlArgs) args);
	}
}
