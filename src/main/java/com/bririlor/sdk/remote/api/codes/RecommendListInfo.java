/*
 * Holds the recommend list's title, a show-ad-time string and a list of ProductInfo, under field
 * ids 1 to 3.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import java.util.List;

import com.bririlor.codes.ThriftStruct;

/**
 * The recommended wallpapers with the list's title.
 */
public class RecommendListInfo extends ThriftStruct {
    public String title;
    /**
     * The show-ad-time value is carried as a string under id 2; nothing here parses it into a time
     * or number.
     */
    public String showAdTime;
    public List<ProductInfo> apps;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: title = string(in, f); break;
        case 2: showAdTime = string(in, f); break;
        // Each app element is decoded as a ProductInfo, so that type's ids govern the nested
        // records.
        case 3: apps = list(in, f, ProductInfo.class); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, title);
        write(out, 2, showAdTime);
        write(out, 3, apps);
    }
}
