/*
 * The ProcessFunction base drives each GetRecommendPopupAppStoreInfo request: it asks
 * getEmptyArgsInstance for a blank struct to decode into, then calls getResult, which casts the
 * handler and args and delegates to handle.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetRecommendPopupAppStoreInfo: the framework fills the args struct, and the
 * handler's answer goes into the result's result field.
 */
class GetRecommendPopupAppStoreInfoProcessFunction extends
		ProcessFunction {
	public GetRecommendPopupAppStoreInfoProcessFunction() {
		// Dispatch matches this name against the incoming message name.
		super("GetRecommendPopupAppStoreInfo");
	}

	protected GetRecommendPopupAppStoreInfoArgs newArgs() {
		return new GetRecommendPopupAppStoreInfoArgs();
	}

	protected GetRecommendPopupAppStoreInfoResult handle(
			ServiceHandler iface, GetRecommendPopupAppStoreInfoArgs args)
			throws TException {
		GetRecommendPopupAppStoreInfoResult result = new GetRecommendPopupAppStoreInfoResult();
		result.result = iface.getRecommendPopupAppStoreInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// A handler that is not a ServiceHandler, or args of another type, throws
		// ClassCastException.
		return handle((ServiceHandler) iface,
				(GetRecommendPopupAppStoreInfoArgs) args);
	}
}
