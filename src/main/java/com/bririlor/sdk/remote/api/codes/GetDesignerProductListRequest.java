/*
 * Paged request for a designer's products. After the shared CommonRequest at id 1, it sends
 * designer id, page, page size and two image widths, all as 32-bit ints in ids 2 to 6.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Asks for one page of a designer's products.
 */
public class GetDesignerProductListRequest extends ThriftStruct {
    public CommonRequest common;
    public int designerId;
    public int page;
    public int pageSize;
    /**
     * The two widths sit at ids 5 and 6 and are absent from GetCommentListRequest, whose ids 1 to
     * 4 otherwise mean the same as here.
     */
    public int thumbnailWidth;
    public int previewWidth;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: common = struct(in, f, new CommonRequest()); break;
        case 2: designerId = i32(in, f); break;
        case 3: page = i32(in, f); break;
        case 4: pageSize = i32(in, f); break;
        case 5: thumbnailWidth = i32(in, f); break;
        case 6: previewWidth = i32(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, common);
        write(out, 2, designerId);
        write(out, 3, page);
        write(out, 4, pageSize);
        write(out, 5, thumbnailWidth);
        write(out, 6, previewWidth);
    }
}
