/*
 * Carries one request struct as field 1 of a call's arguments, reading it into the fresh instance
 * that a subclass's newRequest supplies.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Arguments of the calls that take one request: the request is field 1.
 */
public abstract class RequestArgs<T extends ThriftStruct> extends ThriftStruct {
    public T request;

    public void setRequest(T request) {
        this.request = request;
    }

    /** A new empty request to read field 1 into. */
    protected abstract T newRequest();

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        // A field 1 that is not a struct leaves request null; every other id is skipped.
        if (f.id == 1) request = struct(in, f, newRequest());
        else skip(in, f);
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, request);
    }
}
