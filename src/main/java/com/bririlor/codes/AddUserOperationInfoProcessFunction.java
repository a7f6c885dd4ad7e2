/*
 * Routes an incoming AddUserOperationInfo message to ServiceHandler.addUserOperationInfo: the base
 * class fills the empty args from the wire, calls getResult, and serializes the returned result
 * struct as the reply.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class AddUserOperationInfoProcessFunction extends
		ProcessFunction {
	public AddUserOperationInfoProcessFunction() {
		// This name is the lookup key and matches the message name the client call writes.
		super("AddUserOperationInfo");
	}

	protected AddUserOperationInfoArgs newArgs() {
		return new AddUserOperationInfoArgs();
	}

	protected AddUserOperationInfoResult handle(ServiceHandler iface,
			AddUserOperationInfoArgs args) throws TException {
		AddUserOperationInfoResult result = new AddUserOperationInfoResult();
		result.result = iface.addUserOperationInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (AddUserOperationInfoArgs) args);
	}
}
