/*
 * Asks for the offered store app. It sends package name, OS version, channel and locale as its own
 * string fields 1 to 4 instead of a nested CommonRequest.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Asks for the store app offered to this app.
 */
public class GetOtherAppInfoRequest extends ThriftStruct {
    /**
     * Unlike GetAppDetailRequest, no version code or version name is sent, and the ids differ:
     * channel is 3 here but 5 there.
     */
    public String packageName;
    public String osVersion;
    public String channel;
    public String locale;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: packageName = string(in, f); break;
        case 2: osVersion = string(in, f); break;
        case 3: channel = string(in, f); break;
        case 4: locale = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, packageName);
        write(out, 2, osVersion);
        write(out, 3, channel);
        write(out, 4, locale);
    }
}
