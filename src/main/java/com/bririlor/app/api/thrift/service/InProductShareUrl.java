/*
 * Holds the share URL as Thrift string field 1, read and written through the ThriftStruct helpers;
 * any other field id in a reply is skipped, so extra fields do not break reading.
 */
package com.bririlor.app.api.thrift.service;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of GetInProductShareUrl and GetInProductShareUrlV2: the URL the app shares.
 */
public class InProductShareUrl extends ThriftStruct {
    public String url;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        if (f.id == 1) url = string(in, f);
        else skip(in, f);
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, url);
    }
}
