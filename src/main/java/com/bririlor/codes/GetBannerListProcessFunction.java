/*
 * Server-side entry for GetBannerList: the base class reads arguments into a fresh args struct,
 * getResult passes its request to ServiceHandler.getBannerList, and the result struct is written
 * back.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetBannerListProcessFunction extends
		ProcessFunction {
	public GetBannerListProcessFunction() {
		super("GetBannerList");
	}

	protected GetBannerListArgs newArgs() {
		return new GetBannerListArgs();
	}

	protected GetBannerListResult handle(ServiceHandler iface,
			GetBannerListArgs args) throws TException {
		// A new result is made for each call, so no state carries over between requests.
		GetBannerListResult result = new GetBannerListResult();
		result.result = iface.getBannerList(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetBannerListArgs) args);
	}
}
