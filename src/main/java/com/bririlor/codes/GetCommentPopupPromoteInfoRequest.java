/*
 * Sends the shared client data as nested struct field 1 and the package name as string field 2,
 * and reads them back by id, skipping any other.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.sdk.remote.api.codes.CommonRequest;

/**
 * Request of GetCommentPopupPromoteInfo: the asking client and the package the popup is shown in.
 */
public class GetCommentPopupPromoteInfoRequest extends ThriftStruct {
    public CommonRequest common;
    /**
     * Null until it is set or read from field 2.
     */
    public String packageName;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        // A new CommonRequest is passed to each read of field 1, so the value read replaces any
        // earlier one.
        case 1: common = struct(in, f, new CommonRequest()); break;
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
