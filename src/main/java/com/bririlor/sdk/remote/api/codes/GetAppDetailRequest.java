/*
 * Asks for an app's newest version, identified by package name plus the caller's OS, build,
 * channel and locale. Unlike most requests, it sends these as its own fields 1 to 6 instead of
 * embedding a CommonRequest.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Asks for the latest version of an app.
 */
public class GetAppDetailRequest extends ThriftStruct {
    public String packageName;
    public String osVersion;
    /**
     * These ids do not line up with CommonRequest, where the version code is id 6 rather than 3.
     * Values must be copied member by member, not by id.
     */
    public int versionCode;
    public String versionName;
    public String channel;
    public String locale;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: packageName = string(in, f); break;
        case 2: osVersion = string(in, f); break;
        case 3: versionCode = i32(in, f); break;
        case 4: versionName = string(in, f); break;
        case 5: channel = string(in, f); break;
        case 6: locale = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, packageName);
        write(out, 2, osVersion);
        write(out, 3, versionCode);
        write(out, 4, versionName);
        write(out, 5, channel);
        write(out, 6, locale);
    }
}
