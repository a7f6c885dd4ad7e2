/*
 * Carries a call's reply struct as field 0, reading it into the fresh instance that a subclass's
 * newResult supplies.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Reply of a call: the result is field 0.
 */
public abstract class ResultOf<T extends ThriftStruct> extends ThriftStruct {
    public T result;

    /**
     * False when no field 0 struct was read, including when field 0 arrived with another wire
     * type.
     */
    public boolean isSetResult() {
        return result != null;
    }

    /** A new empty result to read field 0 into. */
    protected abstract T newResult();

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        if (f.id == 0) result = struct(in, f, newResult());
        else skip(in, f);
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 0, result);
    }
}
