/*
 * Serializes one statistics record as eight Thrift fields: an i64 id in field 1 and seven i32
 * values in fields 2 to 8, in declaration order. Reading fills the field that matches each id and
 * skips the rest. The ids in readField and writeFields must stay paired, or a value written under
 * one field is read into another.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Request of AddUserOperationInfo: one statistics record, as StatisticsReporter.report gets it.
 */
public class AddUserOperationInfoRequest extends ThriftStruct {
    public long id;
    /**
     * Codes such as the source and object type are held as plain ints, so any number is written
     * unchanged and no enum lookup can fail on read.
     */
    public int source;
    public int objectType;
    public int page;
    public int level2;
    public int row;
    public int col;
    public int result;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        // The id is the only 64-bit field, so it alone is read with i64.
        case 1: id = i64(in, f); break;
        case 2: source = i32(in, f); break;
        case 3: objectType = i32(in, f); break;
        case 4: page = i32(in, f); break;
        case 5: level2 = i32(in, f); break;
        case 6: row = i32(in, f); break;
        case 7: col = i32(in, f); break;
        case 8: result = i32(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        // Primitive fields are passed to write on every call, 0 included, since an int or long has
        // no unset state here.
        write(out, 1, id);
        write(out, 2, source);
        write(out, 3, objectType);
        write(out, 4, page);
        write(out, 5, level2);
        write(out, 6, row);
        write(out, 7, col);
        write(out, 8, result);
    }
}
