/*
 * Carries only the asking app's package name as Thrift string field 1; readField skips any other
 * id, and writeFields writes the one field.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Request of the calls that need only to know the asking app: GetPushMethodInfo,
 * GetDesignerChannelInfo, GetOfficialWebsiteInfo and GetInProductShareUrlV2.
 */
public class BaseRequest extends ThriftStruct {
    /**
     * Left null when read from a message without field 1.
     */
    public String packageName;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        if (f.id == 1) packageName = string(in, f);
        else skip(in, f);
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, packageName);
    }
}
