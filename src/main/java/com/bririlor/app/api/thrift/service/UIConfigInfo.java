/*
 * Reads and writes three booleans, Thrift fields 1 to 3, saying whether the drawer, recommend and
 * latest pages are shown; other ids are skipped.
 */
package com.bririlor.app.api.thrift.service;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of GetUIConfigInfo and GetUIConfigInfoV2: which pages the app shows.
 */
public class UIConfigInfo extends ThriftStruct {
    /**
     * All three start false, so a flag the reply leaves out reads as false rather than as unset.
     */
    public boolean showDrawerPage;
    public boolean showRecommendPage;
    public boolean showLatestPage;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: showDrawerPage = bool(in, f); break;
        case 2: showRecommendPage = bool(in, f); break;
        case 3: showLatestPage = bool(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, showDrawerPage);
        write(out, 2, showRecommendPage);
        write(out, 3, showLatestPage);
    }
}
