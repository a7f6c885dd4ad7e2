/*
 * Decodes the push-detail reply: result code and message, then the shown PushContent and the
 * PushActionInfo, each nested struct read into a new instance.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of getPushDetail: the message and what it does.
 */
public class PushDetailResponse extends ThriftStruct {
    public ErrCode errCode;
    public String errMsg;
    public PushContent content;
    public PushActionInfo action;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        // Null when the code is not one ErrCode knows.
        case 1: errCode = ErrCode.findByValue(i32(in, f)); break;
        case 2: errMsg = string(in, f); break;
        case 3: content = struct(in, f, new PushContent()); break;
        // On a fresh instance content and action stay null if their fields never arrive, so
        // callers must check both.
        case 4: action = struct(in, f, new PushActionInfo()); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, errCode);
        write(out, 2, errMsg);
        write(out, 3, content);
        write(out, 4, action);
    }
}
