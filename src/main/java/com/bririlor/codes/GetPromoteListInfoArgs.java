package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.app.api.thrift.service.PromoteListInfoRequest;

/**
 * Arguments of GetPromoteListInfo: the request is field 1.
 */
public class GetPromoteListInfoArgs extends ThriftStruct {
    public PromoteListInfoRequest request;

    public void setRequest(PromoteListInfoRequest request) {
        this.request = request;
    }

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        if (f.id == 1) request = struct(in, f, new PromoteListInfoRequest());
        else skip(in, f);
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, request);
    }
}
