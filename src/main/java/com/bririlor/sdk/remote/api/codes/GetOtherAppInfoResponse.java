/*
 * Reply envelope for the offered store app: error code, message, and one OtherAppInfo under id 3.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of getOtherAppInfo.
 */
public class GetOtherAppInfoResponse extends ThriftStruct {
    public ErrorCode errorCode;
    public String errorMessage;
    public OtherAppInfo data;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        // An unknown code number leaves errorCode null, so a null check must come before any
        // comparison with ErrorCode.OK.
        case 1: errorCode = ErrorCode.findByValue(i32(in, f)); break;
        case 2: errorMessage = string(in, f); break;
        case 3: data = struct(in, f, new OtherAppInfo()); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, errorCode);
        write(out, 2, errorMessage);
        write(out, 3, data);
    }
}
