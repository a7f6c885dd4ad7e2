/*
 * Subclasses override only readField and writeFields; read, write and the helpers supply the
 * framing and the protocol's call order. read loops over incoming fields until the STOP marker and
 * hands each one to readField, while write frames the struct, calls writeFields and ends with the
 * stop marker. Each typed read helper checks the field's wire type first and skips a mismatched
 * value, so the stream stays aligned for the next field.
 */
package com.bririlor.codes;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Base of the service's Thrift structs. Each struct keeps its public fields and reads and writes
 * them by field id in readField and writeFields; this class frames the struct, holds the TBase
 * members no caller uses, and gives one-line helpers per wire type. Null fields are not written;
 * a field of an unexpected wire type is skipped and read as the empty value.
 */
public abstract class ThriftStruct implements TBase {

    /** Reads the value of field f, or skips it when the id is unknown. A struct without fields skips all. */
    protected void readField(TProtocol in, TField f) throws TException {
        skip(in, f);
    }

    /** Writes each field under its id. A struct without fields writes none. */
    protected void writeFields(TProtocol out) throws TException {
    }

    public void read(TProtocol in) throws TException {
        in.readStructBegin();
        // readFieldBegin runs again after each field; a STOP type ends the loop, so the STOP field
        // itself never reaches readField.
        for (TField f = in.readFieldBegin(); f.type != TType.STOP; f = in.readFieldBegin()) {
            readField(in, f);
            // readFieldEnd follows every readField, skipped fields included, keeping begin and end
            // calls paired for the protocol.
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    public void write(TProtocol out) throws TException {
        // The struct name used in the framing is the runtime class's simple name, such as AdInfo
        // for that subclass.
        out.writeStructBegin(new TStruct(getClass().getSimpleName()));
        writeFields(out);
        // The stop marker has to come after all fields, because read's loop only ends when it sees
        // it.
        out.writeFieldStop();
        out.writeStructEnd();
    }

    protected static void skip(TProtocol in, TField f) throws TException {
        TProtocolUtil.skip(in, f.type);
    }

    /**
     * True when the wire type matches; otherwise the value is skipped before returning false, so
     * the caller reads nothing and the next readFieldBegin starts at the right place.
     */
    private static boolean is(TProtocol in, TField f, byte type) throws TException {
        if (f.type == type) return true;
        skip(in, f);
        return false;
    }

    protected static String string(TProtocol in, TField f) throws TException {
        return is(in, f, TType.STRING) ? in.readString() : null;
    }

    protected static boolean bool(TProtocol in, TField f) throws TException {
        // A mismatch gives false, because && short-circuits and readBool is only reached when is
        // returned true.
        return is(in, f, TType.BOOL) && in.readBool();
    }

    protected static short i16(TProtocol in, TField f) throws TException {
        // On a type mismatch the numeric readers return 0, so a real 0 cannot be told apart from a
        // wrong-typed field.
        return is(in, f, TType.I16) ? in.readI16() : 0;
    }

    protected static int i32(TProtocol in, TField f) throws TException {
        return is(in, f, TType.I32) ? in.readI32() : 0;
    }

    protected static long i64(TProtocol in, TField f) throws TException {
        return is(in, f, TType.I64) ? in.readI64() : 0;
    }

    protected static double dbl(TProtocol in, TField f) throws TException {
        return is(in, f, TType.DOUBLE) ? in.readDouble() : 0;
    }

    protected static <T extends TBase> T struct(TProtocol in, TField f, T empty) throws TException {
        // The caller's empty instance is filled in place and returned; on a mismatch it is left
        // untouched and null comes back instead.
        if (!is(in, f, TType.STRUCT)) return null;
        empty.read(in);
        return empty;
    }

    /** Reads a list of String or of structs of the given class. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> list(TProtocol in, TField f, Class<T> type) throws TException {
        if (!is(in, f, TType.LIST)) return null;
        TList l = in.readListBegin();
        // A synthetic TField carrying the list's element type lets each element go through string
        // or struct with their type check; its name and id are not used.
        TField e = new TField("", l.elemType, (short) 0);
        List<T> list = new ArrayList<T>(l.size);
        for (int i = 0; i < l.size; i++) {
            // Any class other than String is treated as a struct and built by its no-argument
            // constructor; elements of another wire type are skipped and added as null, e.g. an
            // i32 list read as String.class gives a list of nulls of the declared size.
            list.add(type == String.class ? (T) string(in, e) : (T) struct(in, e, (TBase) newInstance(type)));
        }
        in.readListEnd();
        return list;
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.newInstance();
        } catch (Exception e) {
            // Reflection failures, such as a class without an accessible no-argument constructor,
            // become an unchecked IllegalStateException naming the class.
            throw new IllegalStateException(type.getName(), e);
        }
    }

    private static void begin(TProtocol out, int id, byte type) throws TException {
        // Field names are left empty; the written field carries only its type and id.
        out.writeFieldBegin(new TField("", type, (short) id));
    }

    protected static void write(TProtocol out, int id, String v) throws TException {
        // A null String writes nothing, so the field is absent rather than empty.
        if (v == null) return;
        begin(out, id, TType.STRING);
        out.writeString(v);
        out.writeFieldEnd();
    }

    protected static void write(TProtocol out, int id, boolean v) throws TException {
        // Primitive overloads have no null case, so these fields are always written, a zero or
        // false included.
        begin(out, id, TType.BOOL);
        out.writeBool(v);
        out.writeFieldEnd();
    }

    protected static void write(TProtocol out, int id, short v) throws TException {
        begin(out, id, TType.I16);
        out.writeI16(v);
        out.writeFieldEnd();
    }

    protected static void write(TProtocol out, int id, int v) throws TException {
        begin(out, id, TType.I32);
        out.writeI32(v);
        out.writeFieldEnd();
    }

    protected static void write(TProtocol out, int id, long v) throws TException {
        begin(out, id, TType.I64);
        out.writeI64(v);
        out.writeFieldEnd();
    }

    protected static void write(TProtocol out, int id, double v) throws TException {
        begin(out, id, TType.DOUBLE);
        out.writeDouble(v);
        out.writeFieldEnd();
    }

    /** An enum goes on the wire as its i32 value. */
    protected static void write(TProtocol out, int id, TEnum v) throws TException {
        // Delegates to the int overload, e.g. StatResult.CLICK is written as i32 1 under the given
        // id; a null enum is left out.
        if (v != null) write(out, id, v.getValue());
    }

    protected static void write(TProtocol out, int id, TBase v) throws TException {
        if (v == null) return;
        begin(out, id, TType.STRUCT);
        v.write(out);
        out.writeFieldEnd();
    }

    /** Writes a list of String or of structs. */
    protected static void write(TProtocol out, int id, List<?> v) throws TException {
        if (v == null) return;
        // The element type is taken from the first element: a list starting with a String is
        // written as strings, anything else as structs, and an empty list is declared as a struct
        // list of size 0.
        boolean strings = !v.isEmpty() && v.get(0) instanceof String;
        begin(out, id, TType.LIST);
        out.writeListBegin(new TList(strings ? TType.STRING : TType.STRUCT, v.size()));
        for (Object o : v) {
            if (strings) out.writeString((String) o);
            else ((TBase) o).write(out);
        }
        out.writeListEnd();
        out.writeFieldEnd();
    }

    // TBase members that no caller in this app uses.

    public TFieldIdEnum fieldForId(int fieldId) {
        // Each of these throws UnsupportedOperationException, so field values have to be reached
        // through the subclasses' public fields.
        throw new UnsupportedOperationException();
    }

    public boolean isSet(TFieldIdEnum field) {
        throw new UnsupportedOperationException();
    }

    public Object getFieldValue(TFieldIdEnum field) {
        throw new UnsupportedOperationException();
    }

    public void setFieldValue(TFieldIdEnum field, Object value) {
        throw new UnsupportedOperationException();
    }

    public TBase deepCopy() {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public int compareTo(Object other) {
        throw new UnsupportedOperationException();
    }
}
