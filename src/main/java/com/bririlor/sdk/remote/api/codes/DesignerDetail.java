/*
 * Holds a designer's profile and totals and moves them through Thrift by numeric field ids 1 to 7;
 * GetDesignerInfoResponse decodes its field 3 into a fresh instance of this class.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * The designer of an app.
 */
public class DesignerDetail extends ThriftStruct {
    /**
     * The id here is 64-bit, but GetCommentListRequest and GetDesignerProductListRequest send the
     * designer id as a 32-bit int. Values above the int range therefore cannot be passed to those
     * requests.
     */
    public long id;
    public String name;
    public String avatarUrl;
    public String description;
    public int productCount;
    public int downloadCount;
    public int messageCount;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: id = i64(in, f); break;
        case 2: name = string(in, f); break;
        case 3: avatarUrl = string(in, f); break;
        case 4: description = string(in, f); break;
        case 5: productCount = i32(in, f); break;
        case 6: downloadCount = i32(in, f); break;
        case 7: messageCount = i32(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, id);
        write(out, 2, name);
        write(out, 3, avatarUrl);
        write(out, 4, description);
        write(out, 5, productCount);
        write(out, 6, downloadCount);
        write(out, 7, messageCount);
    }
}
