/*
 * Nests the shared client data as struct field 1 and the ad position as its i32 number in field 2,
 * turning the number back into a constant on read.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.sdk.remote.api.codes.AdPosition;
import com.bririlor.sdk.remote.api.codes.CommonRequest;

/**
 * Request of GetBannerList: the asking client and the ad position whose banners it wants.
 */
public class GetBannerListRequest extends ThriftStruct {
    public CommonRequest common;
    /**
     * This AdPosition is the one from the sdk codes package, not the enum of the same name in this
     * package.
     */
    public AdPosition position;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        // A fresh CommonRequest is passed to each read of field 1, so the value read replaces any
        // earlier one.
        case 1: common = struct(in, f, new CommonRequest()); break;
        case 2: position = AdPosition.findByValue(i32(in, f)); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, common);
        write(out, 2, position);
    }
}
