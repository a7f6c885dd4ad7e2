package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.app.api.thrift.service.PromoteInfo;

/**
 * Reply of GetPromoteListInfo: the result is field 0.
 */
public class GetPromoteListInfoResult extends ThriftStruct {
    public PromoteInfo result;

    public boolean isSetResult() {
        return result != null;
    }

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        if (f.id == 0) result = struct(in, f, new PromoteInfo());
        else skip(in, f);
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 0, result);
    }
}
