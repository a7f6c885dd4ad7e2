/*
 * Server-side dispatch for GetLatestProductList: the base class decodes the incoming arguments
 * into a new args struct, getResult hands its request to ServiceHandler.getLatestProductList, and
 * the wrapped answer is serialized as the reply.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetLatestProductListProcessFunction extends
		ProcessFunction {
	public GetLatestProductListProcessFunction() {
		// Registered under this name, which must match the method name in incoming messages.
		super("GetLatestProductList");
	}

	protected GetLatestProductListArgs newArgs() {
		return new GetLatestProductListArgs();
	}

	protected GetLatestProductListResult handle(
			ServiceHandler iface, GetLatestProductListArgs args)
			throws TException {
		GetLatestProductListResult result = new GetLatestProductListResult();
		result.result = iface.getLatestProductList(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetLatestProductListArgs) args);
	}
}
