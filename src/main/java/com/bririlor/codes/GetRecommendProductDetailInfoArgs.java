package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.app.api.thrift.service.GetRecommendProductDetailInfoRequest;

/**
 * Arguments of GetRecommendProductDetailInfo: the request is field 1.
 */
public class GetRecommendProductDetailInfoArgs extends ThriftStruct {
    public GetRecommendProductDetailInfoRequest request;

    public void setRequest(GetRecommendProductDetailInfoRequest request) {
        this.request = request;
    }

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        if (f.id == 1) request = struct(in, f, new GetRecommendProductDetailInfoRequest());
        else skip(in, f);
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, request);
    }
}
