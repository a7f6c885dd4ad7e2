/*
 * Encodes a promotion query: the client's BaseRequest, paging numbers, image width and the
 * PageType, read by id and written in order 1 to 5.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Asks for one page of the promotions of a page type.
 */
public class PromoteRequest extends ThriftStruct {
    public BaseRequest baseRequest;
    /**
     * page and number are plain i32 values with no range check here.
     */
    public int page;
    public int number;
    public int imageWidth;
    public PageType pageType;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: baseRequest = struct(in, f, new BaseRequest()); break;
        case 2: page = i32(in, f); break;
        case 3: number = i32(in, f); break;
        case 4: imageWidth = i32(in, f); break;
        // Numbers outside 1 to 5, e.g. 6, leave pageType null, because PageType.findByValue
        // returns null for them.
        case 5: pageType = PageType.findByValue(i32(in, f)); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, baseRequest);
        write(out, 2, page);
        write(out, 3, number);
        write(out, 4, imageWidth);
        write(out, 5, pageType);
    }
}
