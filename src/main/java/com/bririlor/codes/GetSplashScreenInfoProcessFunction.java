/*
 * Server-side dispatch for GetSplashScreenInfo: the base class decodes arguments into a fresh
 * struct, getResult passes its request to ServiceHandler.getSplashScreenInfo, and the wrapped
 * answer is serialized back as the reply.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetSplashScreenInfoProcessFunction extends
		ProcessFunction {
	public GetSplashScreenInfoProcessFunction() {
		super("GetSplashScreenInfo");
	}

	protected GetSplashScreenInfoArgs newArgs() {
		return new GetSplashScreenInfoArgs();
	}

	protected GetSplashScreenInfoResult handle(ServiceHandler iface,
			GetSplashScreenInfoArgs args) throws TException {
		GetSplashScreenInfoResult result = new GetSplashScreenInfoResult();
		result.result = iface.getSplashScreenInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// A handler or args of the wrong type fails with ClassCastException.
		return handle((ServiceHandler) iface, (GetSplashScreenInfoArgs) args);
	}
}
