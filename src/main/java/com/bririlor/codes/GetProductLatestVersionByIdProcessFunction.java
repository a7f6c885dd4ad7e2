/*
 * Serves GetProductLatestVersionById: ProcessFunction reads the request into the blank args struct
 * that getEmptyArgsInstance returns. Then getResult casts iface and args and calls handle, which
 * forwards the request to the ServiceHandler and wraps the version it returns.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetProductLatestVersionById.
 */
class GetProductLatestVersionByIdProcessFunction extends
		ProcessFunction {
	public GetProductLatestVersionByIdProcessFunction() {
		// The name passed to super is the method name this function answers to.
		super("GetProductLatestVersionById");
	}

	protected GetProductLatestVersionByIdArgs newArgs() {
		return new GetProductLatestVersionByIdArgs();
	}

	protected GetProductLatestVersionByIdResult handle(ServiceHandler iface,
			GetProductLatestVersionByIdArgs args) throws TException {
		GetProductLatestVersionByIdResult result = new GetProductLatestVersionByIdResult();
		result.result = iface.getProductLatestVersionById(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetProductLatestVersionByIdArgs) args);
	}
}
