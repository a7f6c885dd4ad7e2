/*
 * Decodes one page of apps: two page counters and a list of AppEntity, each stored by field id;
 * unknown ids are skipped and writeFields writes ids 1 to 3.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import java.util.List;

import com.bririlor.codes.ThriftStruct;

/**
 * One page of store apps.
 */
public class AppListData extends ThriftStruct {
    /**
     * The page counters travel as strings, not numbers, so parse them before any arithmetic.
     */
    public String totalPage;
    public String curPage;
    public List<AppEntity> appList;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: totalPage = string(in, f); break;
        case 2: curPage = string(in, f); break;
        case 3: appList = list(in, f, AppEntity.class); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, totalPage);
        write(out, 2, curPage);
        write(out, 3, appList);
    }
}
