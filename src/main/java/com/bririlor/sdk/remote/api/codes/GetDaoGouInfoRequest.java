/*
 * Two-field request pairing the caller's CommonRequest (id 1) with the package name being asked
 * about (id 2).
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Asks for the daogou banner of an app.
 */
public class GetDaoGouInfoRequest extends ThriftStruct {
    public CommonRequest common;
    public String packageName;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: common = struct(in, f, new CommonRequest()); break;
        // This package name is sent as its own field, separate from the packageName inside common,
        // so the two may hold different values.
        case 2: packageName = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, common);
        write(out, 2, packageName);
    }
}
