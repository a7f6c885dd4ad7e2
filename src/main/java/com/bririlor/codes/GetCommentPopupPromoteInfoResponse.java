/*
 * Reads and writes four Thrift fields: an i32 result code mapped to ErrCode, its message, a list
 * of PromoteAppInfo and a list of PromoteData. Both kinds of promotion reply are read through this
 * one struct. PromoteInfo subclasses it for the service calls, and a reply sets only the fields it
 * carries, leaving the others null.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import java.util.List;

import com.bririlor.sdk.remote.api.codes.PromoteAppInfo;
import com.bririlor.sdk.store.api.codes.ErrCode;
import com.bririlor.sdk.store.api.codes.PromoteData;

/**
 * A promotion response: the promoted apps (comment popup, daogou banner) and, from the store,
 * the promotion list of a page with its result code.
 */
public class GetCommentPopupPromoteInfoResponse extends ThriftStruct {
    /**
     * ErrCode comes from the store codes package and differs from the ErrorCode that
     * GetBannerListResponse uses.
     */
    public ErrCode errCode;
    public String errMsg;
    public List<PromoteAppInfo> appList;
    public List<PromoteData> promoteList;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: errCode = ErrCode.findByValue(i32(in, f)); break;
        case 2: errMsg = string(in, f); break;
        case 3: appList = list(in, f, PromoteAppInfo.class); break;
        case 4: promoteList = list(in, f, PromoteData.class); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, errCode);
        write(out, 2, errMsg);
        write(out, 3, appList);
        write(out, 4, promoteList);
    }
}
