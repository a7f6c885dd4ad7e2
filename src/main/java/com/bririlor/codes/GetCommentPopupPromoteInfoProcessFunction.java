/*
 * Server-side dispatch for GetCommentPopupPromoteInfo: the base class reads incoming arguments
 * into the struct from getEmptyArgsInstance, getResult casts and forwards to handle, and the
 * returned result struct becomes the reply.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetCommentPopupPromoteInfoProcessFunction extends
		ProcessFunction {
	public GetCommentPopupPromoteInfoProcessFunction() {
		// This must equal the message name the client writes, or the call is not routed here.
		super("GetCommentPopupPromoteInfo");
	}

	protected GetCommentPopupPromoteInfoArgs newArgs() {
		return new GetCommentPopupPromoteInfoArgs();
	}

	protected GetCommentPopupPromoteInfoResult handle(
			ServiceHandler iface, GetCommentPopupPromoteInfoArgs args)
			throws TException {
		GetCommentPopupPromoteInfoResult result = new GetCommentPopupPromoteInfoResult();
		// The handler's return is stored as the result unchanged; a thrown TException propagates
		// instead.
		result.result = iface.getCommentPopupPromoteInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface,
				(GetCommentPopupPromoteInfoArgs) args);
	}
}
