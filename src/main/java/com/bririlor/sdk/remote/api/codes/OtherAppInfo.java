/*
 * Describes the store app offered to the caller: identity, version, images, text, download link
 * and an order number, moved through Thrift by field ids 1 to 11. GetOtherAppInfoResponse decodes
 * its id 3 into a fresh instance.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * The store app offered to this app.
 */
public class OtherAppInfo extends ThriftStruct {
    public String productId;
    public String title;
    public String packageName;
    /**
     * The version code (id 4) and order (id 11) are the only 32-bit integers; every other member
     * is a string.
     */
    public int versionCode;
    public String versionName;
    public String iconUrl;
    public String thumbnailUrl;
    public String previewUrl;
    public String description;
    public String downloadUrl;
    public int order;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: productId = string(in, f); break;
        case 2: title = string(in, f); break;
        case 3: packageName = string(in, f); break;
        case 4: versionCode = i32(in, f); break;
        case 5: versionName = string(in, f); break;
        case 6: iconUrl = string(in, f); break;
        case 7: thumbnailUrl = string(in, f); break;
        case 8: previewUrl = string(in, f); break;
        case 9: description = string(in, f); break;
        case 10: downloadUrl = string(in, f); break;
        case 11: order = i32(in, f); break;
        // Ids above 11 are skipped, so readField and writeFields must grow together whenever a
        // field is added.
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, productId);
        write(out, 2, title);
        write(out, 3, packageName);
        write(out, 4, versionCode);
        write(out, 5, versionName);
        write(out, 6, iconUrl);
        write(out, 7, thumbnailUrl);
        write(out, 8, previewUrl);
        write(out, 9, description);
        write(out, 10, downloadUrl);
        write(out, 11, order);
    }
}
