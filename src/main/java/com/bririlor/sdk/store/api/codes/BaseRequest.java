/*
 * Describes the asking client and travels nested as field 1 of CommentsRequest, PromoteRequest,
 * PushDetailRequest and PushDigestRequest. Fields 1 to 7 are read by id and written back in the
 * same order. clientVersion is the only i32 and every other value is a string; unknown ids are
 * skipped.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * The asking client, sent with every store request.
 */
public class BaseRequest extends ThriftStruct {
    public String deviceId;
    public String packageName;
    public String osVersion;
    public String channel;
    public String locale;
    /**
     * An i32; the named form, clientVersionName, is a separate string at id 7.
     */
    public int clientVersion;
    public String clientVersionName;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: deviceId = string(in, f); break;
        case 2: packageName = string(in, f); break;
        case 3: osVersion = string(in, f); break;
        case 4: channel = string(in, f); break;
        case 5: locale = string(in, f); break;
        case 6: clientVersion = i32(in, f); break;
        case 7: clientVersionName = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, deviceId);
        write(out, 2, packageName);
        write(out, 3, osVersion);
        write(out, 4, channel);
        write(out, 5, locale);
        write(out, 6, clientVersion);
        write(out, 7, clientVersionName);
    }
}
