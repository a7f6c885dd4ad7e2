/*
 * Writes the user's latitude and longitude as Thrift doubles in fields 1 and 2 and reads them back
 * by id, skipping any other.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Request of AddUserLocationInfo: where the user is.
 */
public class AddUserLocationInfoRequest extends ThriftStruct {
    /**
     * Both stay 0.0 if a read meets no field for them, which is a real coordinate and not a marker
     * of absence.
     */
    public double latitude;
    public double longitude;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: latitude = dbl(in, f); break;
        case 2: longitude = dbl(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, latitude);
        write(out, 2, longitude);
    }
}
