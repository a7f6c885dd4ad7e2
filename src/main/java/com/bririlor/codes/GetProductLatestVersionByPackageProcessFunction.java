/*
 * Serves GetProductLatestVersionByPackage: ProcessFunction reads the request into the blank args
 * struct that getEmptyArgsInstance returns. Then getResult calls handle, which forwards the
 * request to the ServiceHandler and puts the returned ProductLatestVersion into a new result
 * struct.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetProductLatestVersionByPackage.
 */
class GetProductLatestVersionByPackageProcessFunction extends
		ProcessFunction {
	public GetProductLatestVersionByPackageProcessFunction() {
		super("GetProductLatestVersionByPackage");
	}

	protected GetProductLatestVersionByPackageArgs newArgs() {
		return new GetProductLatestVersionByPackageArgs();
	}

	protected GetProductLatestVersionByPackageResult handle(ServiceHandler iface,
			GetProductLatestVersionByPackageArgs args) throws TException {
		GetProductLatestVersionByPackageResult result = new GetProductLatestVersionByPackageResult();
		// A TException from the handler propagates, and no result struct is returned.
		result.result = iface.getProductLatestVersionByPackage(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetProductLatestVersionByPackageArgs) args);
	}
}
