/*
 * Describes the calling device and app build as seven Thrift fields. The comment, designer-product
 * and daogou requests embed it as their field 1 and decode it into a fresh instance. Any change to
 * its ids therefore affects every request that nests it.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * The asking client, sent with most remote requests.
 */
public class CommonRequest extends ThriftStruct {
    public String deviceId;
    public String osVersion;
    public String packageName;
    public String channel;
    public String locale;
    /**
     * The version code is the only numeric member. It travels as a 32-bit integer under id 6,
     * between the string fields 5 and 7.
     */
    public int versionCode;
    public String versionName;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: deviceId = string(in, f); break;
        case 2: osVersion = string(in, f); break;
        case 3: packageName = string(in, f); break;
        case 4: channel = string(in, f); break;
        case 5: locale = string(in, f); break;
        case 6: versionCode = i32(in, f); break;
        case 7: versionName = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, deviceId);
        write(out, 2, osVersion);
        write(out, 3, packageName);
        write(out, 4, channel);
        write(out, 5, locale);
        write(out, 6, versionCode);
        write(out, 7, versionName);
    }
}
