/*
 * Holds one store app as a Thrift struct with twelve numbered fields. readField is handed each
 * field header as it is read and stores the value under its id. writeFields emits the same ids in
 * order 1 to 12, so the id table in both methods, and on the peer, must stay in step. Ids it does
 * not know are skipped, so a peer that sends more fields still parses.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * One store app.
 */
public class AppEntity extends ThriftStruct {
    public String appId;
    public String productId;
    public String name;
    public String packageName;
    /**
     * Read and written as i32; every other field here is a string, size included.
     */
    public int versionCode;
    public String versionName;
    public String size;
    public String description;
    public String iconUrl;
    public String previewUrl;
    public String downloadUrl;
    public String extraInfo;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: appId = string(in, f); break;
        case 2: productId = string(in, f); break;
        case 3: name = string(in, f); break;
        case 4: packageName = string(in, f); break;
        case 5: versionCode = i32(in, f); break;
        case 6: versionName = string(in, f); break;
        case 7: size = string(in, f); break;
        case 8: description = string(in, f); break;
        case 9: iconUrl = string(in, f); break;
        case 10: previewUrl = string(in, f); break;
        case 11: downloadUrl = string(in, f); break;
        case 12: extraInfo = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, appId);
        write(out, 2, productId);
        write(out, 3, name);
        write(out, 4, packageName);
        write(out, 5, versionCode);
        write(out, 6, versionName);
        write(out, 7, size);
        write(out, 8, description);
        write(out, 9, iconUrl);
        write(out, 10, previewUrl);
        write(out, 11, downloadUrl);
        write(out, 12, extraInfo);
    }
}
