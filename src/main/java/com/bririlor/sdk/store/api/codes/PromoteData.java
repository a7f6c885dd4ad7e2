/*
 * Decodes one promotion: an i64 id, title, action type, icon and link, each stored by field id and
 * written back in order 1 to 5.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.client.store.api.types.BannerAction;
import com.bririlor.codes.ThriftStruct;

/**
 * One promotion.
 */
public class PromoteData extends ThriftStruct {
    public long id;
    public String title;
    public BannerAction type;
    public String iconUrl;
    public String linkUrl;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: id = i64(in, f); break;
        case 2: title = string(in, f); break;
        // The i32 is turned into a BannerAction by its findByValue, so the field holds the enum,
        // not the number; writeFields passes the enum back to write.
        case 3: type = BannerAction.findByValue(i32(in, f)); break;
        case 4: iconUrl = string(in, f); break;
        case 5: linkUrl = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, id);
        write(out, 2, title);
        write(out, 3, type);
        write(out, 4, iconUrl);
        write(out, 5, linkUrl);
    }
}
