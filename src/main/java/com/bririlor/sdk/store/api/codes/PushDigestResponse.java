/*
 * Decodes the digest reply: result code, message and a list of PushDigest items, stored by field
 * id and written back in order 1 to 3.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import java.util.List;

import com.bririlor.codes.PushDigest;
import com.bririlor.codes.ThriftStruct;

/**
 * Reply of getPushDigest.
 */
public class PushDigestResponse extends ThriftStruct {
    public ErrCode errCode;
    public String errMsg;
    public List<PushDigest> digests;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        // findByValue returns null for unknown numbers, leaving errCode null.
        case 1: errCode = ErrCode.findByValue(i32(in, f)); break;
        case 2: errMsg = string(in, f); break;
        // Elements are read as PushDigest, a type from com.bririlor.codes rather than this
        // package.
        case 3: digests = list(in, f, PushDigest.class); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, errCode);
        write(out, 2, errMsg);
        write(out, 3, digests);
    }
}
