/*
 * Server-side dispatch for GetUIConfigInfoV2, registered separately from GetUIConfigInfo: the base
 * class decodes arguments, getResult forwards the request to ServiceHandler.getUIConfigInfoV2, and
 * the wrapped answer becomes the reply.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetUIConfigInfoV2ProcessFunction extends
		ProcessFunction {
	public GetUIConfigInfoV2ProcessFunction() {
		super("GetUIConfigInfoV2");
	}

	protected GetUIConfigInfoV2Args newArgs() {
		return new GetUIConfigInfoV2Args();
	}

	protected GetUIConfigInfoV2Result handle(ServiceHandler iface,
			GetUIConfigInfoV2Args args) throws TException {
		// A new result is made for each call, so nothing carries over between requests.
		GetUIConfigInfoV2Result result = new GetUIConfigInfoV2Result();
		result.result = iface.getUIConfigInfoV2(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetUIConfigInfoV2Args) args);
	}
}
