/*
 * Serves GetProductCommentInfo: ProcessFunction reads the request into the blank args struct that
 * getEmptyArgsInstance supplies. Then getResult calls handle, which asks the ServiceHandler and
 * stores its answer in a new result struct.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetProductCommentInfo.
 */
class GetProductCommentInfoProcessFunction extends
		ProcessFunction {
	public GetProductCommentInfoProcessFunction() {
		super("GetProductCommentInfo");
	}

	protected GetProductCommentInfoArgs newArgs() {
		return new GetProductCommentInfoArgs();
	}

	protected GetProductCommentInfoResult handle(ServiceHandler iface,
			GetProductCommentInfoArgs args) throws TException {
		GetProductCommentInfoResult result = new GetProductCommentInfoResult();
		// A TException from the handler propagates, and no result struct is returned.
		result.result = iface.getProductCommentInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetProductCommentInfoArgs) args);
	}
}
