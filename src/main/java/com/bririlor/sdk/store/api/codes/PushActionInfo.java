/*
 * Decodes what a push does when opened: an action type with its target and parameter, stored by
 * field id and written back in order.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.PushAction;
import com.bririlor.codes.ThriftStruct;

/**
 * What a push message does when opened.
 */
public class PushActionInfo extends ThriftStruct {
    public PushAction type;
    public String target;
    public String param;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        // The i32 becomes a PushAction through its findByValue before it is stored.
        case 1: type = PushAction.findByValue(i32(in, f)); break;
        case 2: target = string(in, f); break;
        // param is a free string; this struct does not parse it.
        case 3: param = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, type);
        write(out, 2, target);
        write(out, 3, param);
    }
}
