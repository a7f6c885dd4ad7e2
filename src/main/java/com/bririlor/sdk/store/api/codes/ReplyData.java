/*
 * Decodes one reply to a comment, the nickname at id 1 and the text at id 2, and writes both back
 * in that order; any other id is skipped.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * A reply to a comment.
 */
public class ReplyData extends ThriftStruct {
    public String nickName;
    public String content;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: nickName = string(in, f); break;
        case 2: content = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, nickName);
        write(out, 2, content);
    }
}
