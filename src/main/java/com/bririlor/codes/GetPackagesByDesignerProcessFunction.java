/*
 * Serves GetPackagesByDesigner: Thrift's ProcessFunction gets a blank args struct from
 * getEmptyArgsInstance and reads the call's request into it. It then calls getResult, which hands
 * the request to the ServiceHandler through handle.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetPackagesByDesigner.
 */
class GetPackagesByDesignerProcessFunction extends
		ProcessFunction {
	public GetPackagesByDesignerProcessFunction() {
		super("GetPackagesByDesigner");
	}

	protected GetPackagesByDesignerArgs newArgs() {
		return new GetPackagesByDesignerArgs();
	}

	protected GetPackagesByDesignerResult handle(ServiceHandler iface,
			GetPackagesByDesignerArgs args) throws TException {
		GetPackagesByDesignerResult result = new GetPackagesByDesignerResult();
		result.result = iface.getPackagesByDesigner(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// The iface cast throws ClassCastException unless the processor holds a ServiceHandler.
		return handle((ServiceHandler) iface, (GetPackagesByDesignerArgs) args);
	}
}
