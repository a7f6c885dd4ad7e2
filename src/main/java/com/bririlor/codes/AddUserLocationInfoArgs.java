package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Arguments of AddUserLocationInfo: the request is field 1.
 */
public class AddUserLocationInfoArgs extends ThriftStruct {
    public AddUserLocationInfoRequest request;

    public void setRequest(AddUserLocationInfoRequest request) {
        this.request = request;
    }

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        if (f.id == 1) request = struct(in, f, new AddUserLocationInfoRequest());
        else skip(in, f);
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, request);
    }
}
