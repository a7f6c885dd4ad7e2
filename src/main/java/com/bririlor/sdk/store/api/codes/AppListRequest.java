/*
 * Encodes a request for one page of apps. Unlike the other store requests it holds no BaseRequest;
 * the client fields sit directly in ids 1 to 4. The image width and paging numbers follow as i32
 * in ids 5 to 7. Reading and writing use the same id table, and unknown ids are skipped.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Asks for one page of store apps.
 */
public class AppListRequest extends ThriftStruct {
    public String packageName;
    public String osVersion;
    public String channel;
    public String locale;
    public int imageWidth;
    /**
     * pageNum and pageSize are plain ints; no range is checked here.
     */
    public int pageNum;
    public int pageSize;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: packageName = string(in, f); break;
        case 2: osVersion = string(in, f); break;
        case 3: channel = string(in, f); break;
        case 4: locale = string(in, f); break;
        case 5: imageWidth = i32(in, f); break;
        case 6: pageNum = i32(in, f); break;
        case 7: pageSize = i32(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, packageName);
        write(out, 2, osVersion);
        write(out, 3, channel);
        write(out, 4, locale);
        write(out, 5, imageWidth);
        write(out, 6, pageNum);
        write(out, 7, pageSize);
    }
}
