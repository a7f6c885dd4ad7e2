/*
 * Serves GetOfficialWebsiteInfo: Thrift's ProcessFunction takes a blank args struct from
 * getEmptyArgsInstance and reads the request into it. It then calls getResult, which runs handle
 * against the ServiceHandler and returns the filled result struct.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server side of GetOfficialWebsiteInfo.
 */
class GetOfficialWebsiteInfoProcessFunction extends
		ProcessFunction {
	public GetOfficialWebsiteInfoProcessFunction() {
		super("GetOfficialWebsiteInfo");
	}

	protected GetOfficialWebsiteInfoArgs newArgs() {
		return new GetOfficialWebsiteInfoArgs();
	}

	protected GetOfficialWebsiteInfoResult handle(ServiceHandler iface,
			GetOfficialWebsiteInfoArgs args) throws TException {
		GetOfficialWebsiteInfoResult result = new GetOfficialWebsiteInfoResult();
		// If the handler throws TException, it propagates and no result struct is returned.
		result.result = iface.getOfficialWebsiteInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return handle((ServiceHandler) iface, (GetOfficialWebsiteInfoArgs) args);
	}
}
