/*
 * Carries one i32, Thrift field 1, as pushMethod; readField takes it and skips any other field id,
 * and writeFields always passes it on.
 */
package com.bririlor.app.api.thrift.service;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of GetPushMethodInfo: the PushMethod value the app is to use.
 */
public class PushMethodInfo extends ThriftStruct {
    /**
     * Stays 0 when a reply carries no field 1.
     */
    public int pushMethod;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        if (f.id == 1) pushMethod = i32(in, f);
        else skip(in, f);
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, pushMethod);
    }
}
