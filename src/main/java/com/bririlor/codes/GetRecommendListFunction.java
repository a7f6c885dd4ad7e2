/*
 * Serves the GetRecommendList call on the server: the processor reads the call's four values into
 * a fresh args object, passes them in order to the handler's getRecommendList, and wraps the
 * returned RecommendList in a result for the reply.
 */
package com.bririlor.codes;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TException;

class GetRecommendListFunction extends ProcessFunction<ServiceHandler, GetRecommendListArgs> {

    public GetRecommendListFunction() {
        super("GetRecommendList");
    }

    @Override
    protected GetRecommendListArgs getEmptyArgsInstance() {
        return new GetRecommendListArgs();
    }

    @Override
    protected GetRecommendListResult getResult(ServiceHandler iface, GetRecommendListArgs args) throws TException {
        GetRecommendListResult result = new GetRecommendListResult();
        result.result = iface.getRecommendList(args.firstValue, args.secondValue, args.thirdValue, args.fourthValue);
        return result;
    }
}
