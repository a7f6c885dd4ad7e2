/*
 * A promoted app with identity, version, description, one image link and a download link. It is
 * carried as Thrift field ids 1 to 8 and read and written in the same id order.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * A promoted app.
 */
public class PromoteAppInfo extends ThriftStruct {
    public String appId;
    public String title;
    public String packageName;
    /**
     * The version code (id 4) is the only numeric member; the version name beside it at id 5 is a
     * string.
     */
    public int versionCode;
    public String versionName;
    public String description;
    public String imageUrl;
    public String downloadUrl;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: appId = string(in, f); break;
        case 2: title = string(in, f); break;
        case 3: packageName = string(in, f); break;
        case 4: versionCode = i32(in, f); break;
        case 5: versionName = string(in, f); break;
        case 6: description = string(in, f); break;
        case 7: imageUrl = string(in, f); break;
        case 8: downloadUrl = string(in, f); break;
        // Any other id is skipped, so an instance read from a longer record keeps only these eight
        // members.
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, appId);
        write(out, 2, title);
        write(out, 3, packageName);
        write(out, 4, versionCode);
        write(out, 5, versionName);
        write(out, 6, description);
        write(out, 7, imageUrl);
        write(out, 8, downloadUrl);
    }
}
