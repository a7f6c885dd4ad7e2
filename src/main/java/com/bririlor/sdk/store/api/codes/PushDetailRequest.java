/*
 * Encodes a query for one push message by id: the client's BaseRequest, the push id and the app
 * id, read by field id and written in order 1 to 3.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Asks for one push message.
 */
public class PushDetailRequest extends ThriftStruct {
    public BaseRequest baseRequest;
    /**
     * An i64, matching the long that getPushDetailRequest stores as PUSH_ID.
     */
    public long pushId;
    public String appId;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: baseRequest = struct(in, f, new BaseRequest()); break;
        case 2: pushId = i64(in, f); break;
        case 3: appId = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, baseRequest);
        write(out, 2, pushId);
        write(out, 3, appId);
    }
}
