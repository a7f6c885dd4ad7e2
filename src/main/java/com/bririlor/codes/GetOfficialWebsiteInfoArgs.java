package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Arguments of GetOfficialWebsiteInfo: the request is field 1.
 */
public class GetOfficialWebsiteInfoArgs extends ThriftStruct {
    public BaseRequest request;

    public void setRequest(BaseRequest request) {
        this.request = request;
    }

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        if (f.id == 1) request = struct(in, f, new BaseRequest());
        else skip(in, f);
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, request);
    }
}
