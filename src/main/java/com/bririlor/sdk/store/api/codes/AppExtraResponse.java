/*
 * Carries the reply to the extra-link query, decoding fields 1 to 4 by id and writing them back in
 * that order, with unknown ids skipped.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of getAppExtra: whether the extra (official website) link is on, and the link.
 */
public class AppExtraResponse extends ThriftStruct {
    public ErrCode errCode;
    public String errMsg;
    public boolean extraEnabled;
    public String extraData;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        // findByValue yields null for numbers ErrCode lacks, e.g. 2, so errCode can be null after
        // reading; check it before switching on it.
        case 1: errCode = ErrCode.findByValue(i32(in, f)); break;
        case 2: errMsg = string(in, f); break;
        case 3: extraEnabled = bool(in, f); break;
        case 4: extraData = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, errCode);
        write(out, 2, errMsg);
        write(out, 3, extraEnabled);
        write(out, 4, extraData);
    }
}
