/*
 * Decodes the visible part of a push message: an i64 id, title, summary, icon and image links, and
 * an i64 publish time. Each is stored by field id and written in order 1 to 6.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * What a push message shows.
 */
public class PushContent extends ThriftStruct {
    /**
     * id is an i64, the same type PushDetailRequest uses for pushId.
     */
    public long id;
    public String title;
    public String summary;
    public String iconUrl;
    public String imageUrl;
    public long publishTime;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: id = i64(in, f); break;
        case 2: title = string(in, f); break;
        case 3: summary = string(in, f); break;
        case 4: iconUrl = string(in, f); break;
        case 5: imageUrl = string(in, f); break;
        case 6: publishTime = i64(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, id);
        write(out, 2, title);
        write(out, 3, summary);
        write(out, 4, iconUrl);
        write(out, 5, imageUrl);
        write(out, 6, publishTime);
    }
}
