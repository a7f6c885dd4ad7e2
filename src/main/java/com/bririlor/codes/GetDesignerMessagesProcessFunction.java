/*
 * Handles incoming GetDesignerMessages calls by decoding the args struct, passing its request to
 * ServiceHandler.getDesignerMessages, and returning the answer wrapped in a result struct for the
 * base class to write.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetDesignerMessagesProcessFunction extends
		ProcessFunction {
	public GetDesignerMessagesProcessFunction() {
		super("GetDesignerMessages");
	}

	protected GetDesignerMessagesArgs newArgs() {
		return new GetDesignerMessagesArgs();
	}

	protected GetDesignerMessagesResult handle(ServiceHandler iface,
			GetDesignerMessagesArgs args) throws TException {
		// Built fresh for each call, so concurrent requests share no result state.
		GetDesignerMessagesResult result = new GetDesignerMessagesResult();
		result.result = iface.getDesignerMessages(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetDesignerMessagesArgs) args);
	}
}
