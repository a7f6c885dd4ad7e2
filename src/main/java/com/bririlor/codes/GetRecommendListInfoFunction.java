/*
 * Serves the GetRecommendListInfo call on the server: the request struct read from the call goes
 * to the handler's getRecommendListInfo, and its return value is placed in the result that the
 * processor writes back to the caller.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TException;

class GetRecommendListInfoFunction extends ProcessFunction<ServiceHandler, GetRecommendListInfoArgs> {

    public GetRecommendListInfoFunction() {
        super("GetRecommendListInfo");
    }

    @Override
    protected GetRecommendListInfoArgs getEmptyArgsInstance() {
        return new GetRecommendListInfoArgs();
    }

    @Override
    protected GetRecommendListInfoResult getResult(ServiceHandler iface, GetRecommendListInfoArgs args) throws TException {
        GetRecommendListInfoResult result = new GetRecommendListInfoResult();
        result.result = iface.getRecommendListInfo(args.request);
        return result;
    }
}
