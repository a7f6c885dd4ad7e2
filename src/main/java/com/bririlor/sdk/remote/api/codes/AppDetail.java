/*
 * Holds one app version record and moves it to and from a Thrift stream. readField stores each
 * incoming field by its numeric id, and writeFields emits ids 1 to 7 in order. Both switches must
 * keep the same pairing of id to member, or a record will not survive a round trip.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * The latest version of an app.
 */
public class AppDetail extends ThriftStruct {
    public int versionCode;
    public String versionName;
    public String downloadUrl;
    public int order;
    public String updateLog;
    public boolean forceUpdate;
    public String releaseTime;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: versionCode = i32(in, f); break;
        case 2: versionName = string(in, f); break;
        case 3: downloadUrl = string(in, f); break;
        case 4: order = i32(in, f); break;
        case 5: updateLog = string(in, f); break;
        case 6: forceUpdate = bool(in, f); break;
        case 7: releaseTime = string(in, f); break;
        // An id outside 1 to 7 goes to skip instead of being stored, so fields this class does not
        // know leave every member untouched.
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, versionCode);
        write(out, 2, versionName);
        write(out, 3, downloadUrl);
        write(out, 4, order);
        write(out, 5, updateLog);
        write(out, 6, forceUpdate);
        write(out, 7, releaseTime);
    }
}
