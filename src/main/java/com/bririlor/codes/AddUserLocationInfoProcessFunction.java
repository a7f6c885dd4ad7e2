/*
 * Server-side dispatch for AddUserLocationInfo: the ProcessFunction base reads incoming arguments
 * into the instance from getEmptyArgsInstance, calls getResult with the handler, and writes the
 * returned struct back.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class AddUserLocationInfoProcessFunction extends
		ProcessFunction {
	public AddUserLocationInfoProcessFunction() {
		super("AddUserLocationInfo");
	}

	protected AddUserLocationInfoArgs newArgs() {
		return new AddUserLocationInfoArgs();
	}

	protected AddUserLocationInfoResult handle(
			ServiceHandler iface, AddUserLocationInfoArgs args)
			throws TException {
		AddUserLocationInfoResult result = new AddUserLocationInfoResult();
		result.result = iface.addUserLocationInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// Both casts throw ClassCastException if the handler is not a ServiceHandler or the args
		// are of another type.
		return handle((ServiceHandler) iface, (AddUserLocationInfoArgs) args);
	}
}
