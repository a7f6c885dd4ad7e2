/*
 * Encodes a digest query: the client's BaseRequest at id 1 and the app id at id 2, read by field
 * id and written in that order; unknown ids are skipped.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Asks for the digests of the push messages.
 */
public class PushDigestRequest extends ThriftStruct {
    public BaseRequest baseRequest;
    public String appId;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: baseRequest = struct(in, f, new BaseRequest()); break;
        // appId is a string here, as in PushDetailRequest.
        case 2: appId = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, baseRequest);
        write(out, 2, appId);
    }
}
