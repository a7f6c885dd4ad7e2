/*
 * Banner struct that maps field ids 1 to 7 onto public fields; the action type travels as an i32
 * and is turned into a BannerAction when read.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * One banner of a banner list.
 */
public class AdInfo extends ThriftStruct {
    public String title;
    public BannerAction type;
    public String imageUrl;
    public String description;
    public String packageName;
    public String downloadUrl;
    public String linkUrl;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: title = string(in, f); break;
        // The i32 is read first, 0 on a wrong wire type, and then passed to
        // BannerAction.findByValue to get the constant.
        case 2: type = BannerAction.findByValue(i32(in, f)); break;
        case 3: imageUrl = string(in, f); break;
        case 4: description = string(in, f); break;
        case 5: packageName = string(in, f); break;
        case 6: downloadUrl = string(in, f); break;
        case 7: linkUrl = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        // Null fields, a null type included, are left out of the written struct, so a reader finds
        // them absent.
        write(out, 1, title);
        write(out, 2, type);
        write(out, 3, imageUrl);
        write(out, 4, description);
        write(out, 5, packageName);
        write(out, 6, downloadUrl);
        write(out, 7, linkUrl);
    }
}
