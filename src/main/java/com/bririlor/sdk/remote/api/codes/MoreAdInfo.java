/*
 * Two-string record, with the image link at id 1 and the target link at id 2, decoded into by
 * GetMoreAdResponse.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * The "more" ad: its image and the page it opens.
 */
public class MoreAdInfo extends ThriftStruct {
    public String imageUrl;
    public String jumpUrl;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: imageUrl = string(in, f); break;
        case 2: jumpUrl = string(in, f); break;
        // Ids other than 1 and 2 are skipped and leave both members as they were.
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, imageUrl);
        write(out, 2, jumpUrl);
    }
}
