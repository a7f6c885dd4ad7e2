/*
 * Server-side dispatch for GetInProductShareUrlV2, which takes a single request object instead of
 * the four separate values GetInProductShareUrl uses; the handler's answer is wrapped in a result
 * struct for the base class to write.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetInProductShareUrlV2ProcessFunction extends
		ProcessFunction {
	public GetInProductShareUrlV2ProcessFunction() {
		super("GetInProductShareUrlV2");
	}

	protected GetInProductShareUrlV2Args newArgs() {
		return new GetInProductShareUrlV2Args();
	}

	protected GetInProductShareUrlV2Result handle(
			ServiceHandler iface, GetInProductShareUrlV2Args args)
			throws TException {
		GetInProductShareUrlV2Result result = new GetInProductShareUrlV2Result();
		result.result = iface.getInProductShareUrlV2(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// The casts fail with ClassCastException if the handler is not a ServiceHandler.
		return handle((ServiceHandler) iface,
				(GetInProductShareUrlV2Args) args);
	}
}
