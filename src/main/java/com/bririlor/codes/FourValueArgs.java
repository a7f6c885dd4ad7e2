/*
 * Holds four positional arguments, three strings and one i16, and maps them to Thrift fields 1 to
 * 4 for reading and writing. The setters only assign, so the values can be filled in any order
 * before the struct is written. The subclasses shown add no members of their own.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Arguments of the calls that take four values: 1 firstValue, 2 secondValue, 3 thirdValue (i16),
 * 4 fourthValue.
 */
public abstract class FourValueArgs extends ThriftStruct {
    public String firstValue;
    public String secondValue;
    /**
     * A short, so values must fit in -32768 to 32767; a caller casting a larger int wraps it, so
     * 40000 becomes -25536.
     */
    public short thirdValue;
    public String fourthValue;

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setThirdValue(short thirdValue) {
        this.thirdValue = thirdValue;
    }

    public void setFourthValue(String fourthValue) {
        this.fourthValue = fourthValue;
    }

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: firstValue = string(in, f); break;
        case 2: secondValue = string(in, f); break;
        // Field 3 is read with i16 to match the short that writeFields writes for it.
        case 3: thirdValue = i16(in, f); break;
        case 4: fourthValue = string(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, firstValue);
        write(out, 2, secondValue);
        write(out, 3, thirdValue);
        write(out, 4, fourthValue);
    }
}
