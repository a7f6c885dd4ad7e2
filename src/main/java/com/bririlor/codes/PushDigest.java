/*
 * Holds one push digest entry as a Thrift struct and moves it through a protocol. Read fills the
 * fields from whatever the peer sends, write emits them in id order, and the object-stream helpers
 * run both over the compact protocol. The public fields, the isset bits and the nullness of action
 * form the state that the setters, copy, clear, comparison and the generic TBase accessors all
 * share. Equality looks at values, while compareWith first orders by which fields are marked set.
 */
package com.bririlor.codes;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct written as "push_digest_info" with fields 1 id, 2 action and 3 update_tag. The
 * primitives id and updateTag record presence in issetBitSet; action records it by being non-null.
 */
public class PushDigest implements Serializable, Cloneable, TBase {

	/**
	 * Struct name passed to writeStructBegin; read ignores what readStructBegin returns, so the
	 * name is never checked on input.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("push_digest_info");

	/**
	 * Field headers used by write; their ids 1, 2 and 3 must match the cases in read.
	 */
	private static final TField ID_FIELD_DESC = new TField("id",
			TType.I64, (short) 1);
	private static final TField ACTION_FIELD_DESC = new TField("action",
			TType.I32, (short) 2);
	private static final TField UPDATE_TAG_FIELD_DESC = new TField(
			"update_tag", TType.I32, (short) 3);

	/**
	 * Field metadata keyed by PushDigestField, filled once in the static block and read-only
	 * afterwards.
	 */
	public static final Map metaDataMap;

	/**
	 * Bit indexes into issetBitSet. Action has no bit because a null action means it is unset.
	 */
	private static final int ID_ISSET_BIT = 0;
	private static final int UPDATE_TAG_ISSET_BIT = 1;

	/**
	 * Two bits, one for each primitive field; a new instance starts with both clear, which means
	 * unset.
	 */
	private BitSet issetBitSet = new BitSet(2);

	static {
		// EnumMap keeps its entries in PushDigestField declaration order.
		Map fieldMetaData = new EnumMap(PushDigestField.class);
		fieldMetaData.put(PushDigestField.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT,
				new FieldValueMetaData(TType.I64)));
		fieldMetaData.put(PushDigestField.ACTION, new FieldMetaData("action",
				TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, PushAction.class)));
		fieldMetaData.put(PushDigestField.UPDATE_TAG, new FieldMetaData("update_tag",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
		// Wrapped as unmodifiable so users of the public field cannot change the metadata.
		metaDataMap = Collections.unmodifiableMap(fieldMetaData);
		// Registers the metadata under this class so Thrift metadata lookups can find it by class.
		FieldMetaData.addStructMetaDataMap(PushDigest.class,
				metaDataMap);
	}

	/**
	 * Assigning these public fields directly leaves the isset bits as they are; only setId and
	 * setUpdateTag mark the fields as set.
	 */
	public long id;
	public PushAction action;
	public int updateTag;

	public PushDigest() {
	}

	/**
	 * Marks id and updateTag as set. Action counts as set only if the argument is non-null.
	 */
	public PushDigest(long id, PushAction action, int updateTag) {
		this();
		this.id = id;
		setIdSet(true);
		this.action = action;
		this.updateTag = updateTag;
		setUpdateTagSet(true);
	}

	/**
	 * Copies the isset bits as well as the values, so an unset primitive stays unset in the copy.
	 * Action is an enum constant, so sharing the reference is enough.
	 */
	public PushDigest(PushDigest o) {
		this.issetBitSet.clear();
		this.issetBitSet.or(o.issetBitSet);
		this.id = o.id;
		// A null action in o leaves this one null, which is already the default.
		if (o.isActionSet()) {
			this.action = o.action;
		}
		this.updateTag = o.updateTag;
	}

	public PushDigest copy() {
		return new PushDigest(this);
	}

	public long getId() {
		return this.id;
	}

	/**
	 * Returns this so setters can be chained, for example new
	 * PushDigest().setId(5).setUpdateTag(2).
	 */
	public PushDigest setId(long id) {
		this.id = id;
		setIdSet(true);
		return this;
	}

	/**
	 * Only the bit is cleared; id keeps its value, and write and isEqualTo still use it.
	 */
	public void unsetId() {
		this.issetBitSet.clear(ID_ISSET_BIT);
	}

	public boolean isIdSet() {
		return this.issetBitSet.get(ID_ISSET_BIT);
	}

	public void setIdSet(boolean value) {
		this.issetBitSet.set(ID_ISSET_BIT, value);
	}

	public PushAction getAction() {
		return this.action;
	}

	/**
	 * Passing null leaves action unset, because isActionSet only tests for null.
	 */
	public PushDigest setAction(PushAction action) {
		this.action = action;
		return this;
	}

	public void unsetAction() {
		this.action = null;
	}

	public boolean isActionSet() {
		return this.action != null;
	}

	/**
	 * Passing true has no effect. Action becomes set only when a non-null value is assigned.
	 */
	public void setActionSet(boolean value) {
		if (!value) {
			this.action = null;
		}
	}

	public int getUpdateTag() {
		return this.updateTag;
	}

	public PushDigest setUpdateTag(int updateTag) {
		this.updateTag = updateTag;
		setUpdateTagSet(true);
		return this;
	}

	/**
	 * Clears only the bit. The old value stays in updateTag, and write and isEqualTo still use it.
	 */
	public void unsetUpdateTag() {
		this.issetBitSet.clear(UPDATE_TAG_ISSET_BIT);
	}

	public boolean isUpdateTagSet() {
		return this.issetBitSet.get(UPDATE_TAG_ISSET_BIT);
	}

	public void setUpdateTagSet(boolean value) {
		this.issetBitSet.set(UPDATE_TAG_ISSET_BIT, value);
	}

	/**
	 * A null value unsets the field. Any other value must be a Long, PushAction or Integer
	 * matching the field, or the cast throws ClassCastException.
	 */
	public void setField(PushDigestField field, Object value) {
		// A null field makes the enum switch throw NullPointerException. For example, setField(ID,
		// 5L) sets id to 5, while setField(ID, 5) fails because the boxed value is an Integer.
		switch (field) {
		case ID:
			if (value == null) {
				unsetId();
			} else {
				setId((Long) value);
			}
			break;

		case ACTION:
			if (value == null) {
				unsetAction();
			} else {
				setAction((PushAction) value);
			}
			break;

		case UPDATE_TAG:
			if (value == null) {
				unsetUpdateTag();
			} else {
				setUpdateTag((Integer) value);
			}
			break;

		}
	}

	/**
	 * Returns the stored primitive boxed even when it is unset, for example 0 after clear().
	 */
	public Object getField(PushDigestField field) {
		// A null field throws NullPointerException at the switch.
		switch (field) {
		case ID:
			return getId();

		case ACTION:
			return getAction();

		case UPDATE_TAG:
			return getUpdateTag();

		}
		// Reached only when field matches none of the three cases.
		throw new IllegalStateException();
	}

	public boolean isFieldSet(PushDigestField field) {
		// Unlike getField and setField, a null field here gets an explicit
		// IllegalArgumentException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case ID:
			return isIdSet();
		case ACTION:
			return isActionSet();
		case UPDATE_TAG:
			return isUpdateTagSet();
		}
		throw new IllegalStateException();
	}

	public boolean equals(Object that) {
		// Subclasses pass the instanceof test and are compared through isEqualTo.
		if (that == null)
			return false;
		if (that instanceof PushDigest)
			return isEqualTo((PushDigest) that);
		return false;
	}

	/**
	 * Id and updateTag are compared by value whatever their isset bits. Action must be null on
	 * both sides or equal.
	 */
	public boolean isEqualTo(PushDigest that) {
		if (that == null) {
			return false;
		}

		// Both flags are constants, so this block reduces to comparing the two id values.
		boolean this_present_id = true;
		boolean that_present_id = true;
		if (this_present_id || that_present_id) {
			if (!(this_present_id && that_present_id)) {
				return false;
			}
			if (this.id != that.id) {
				return false;
			}
		}

		// Presence here means non-null; one null action against one non-null action makes the
		// digests unequal.
		boolean this_present_action = isActionSet();
		boolean that_present_action = that.isActionSet();
		if (this_present_action || that_present_action) {
			if (!(this_present_action && that_present_action)) {
				return false;
			}
			if (!this.action.equals(that.action)) {
				return false;
			}
		}

		// As with id, the flags are fixed, so only the two updateTag values decide.
		boolean this_present_updateTag = true;
		boolean that_present_updateTag = true;
		if (this_present_updateTag || that_present_updateTag) {
			if (!(this_present_updateTag && that_present_updateTag)) {
				return false;
			}
			if (this.updateTag != that.updateTag) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
		return 0;
	}

	public int compareTo(Object otherObj) {
		// An argument that is not a PushDigest makes the cast throw ClassCastException.
		return compareWith((PushDigest) otherObj);
	}

	@SuppressWarnings("unchecked")
	public int compareWith(PushDigest other) {
		int lastComparison = 0;
		// Instances of different classes are ordered by class name.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		// Fields are compared in id order. For each one, unset sorts before set, and values are
		// compared only when both are set.
		lastComparison = Boolean.valueOf(isIdSet()).compareTo(
				other.isIdSet());
		if (lastComparison == 0) {
			if (isIdSet()) {
				// Example: this id 5 and other id 7, both set, gives a negative result that is
				// returned at once.
				lastComparison = TBaseHelper.compareTo(this.id, other.id);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean
				.valueOf(isActionSet()).compareTo(
						other.isActionSet());
		if (lastComparison == 0) {
			if (isActionSet()) {
				// Enum constants compare by ordinal; with ADD the only constant, two set actions
				// always compare as 0.
				lastComparison = TBaseHelper.compareTo(this.action,
						other.action);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isUpdateTagSet()).compareTo(
				other.isUpdateTagSet());
		if (lastComparison == 0) {
			if (isUpdateTagSet()) {
				lastComparison = TBaseHelper
						.compareTo(this.updateTag, other.updateTag);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		// All three fields tie, so the digests are ordered as equal.
		return 0;
	}

	/**
	 * Fields may arrive in any order. Unknown ids and fields whose wire type does not match are
	 * skipped. Fields missing from the input keep their current values and bits.
	 */
	public void read(TProtocol iprot) throws TException {
		TField field;
		iprot.readStructBegin();
		while (true) {
			field = iprot.readFieldBegin();
			// STOP marks the end of the struct's fields, and it is the only way out of this loop.
			if (field.type == TType.STOP) {
				break;
			}
			switch (field.id) {
			case 1:
				// Example: field 1 arriving as I32 goes to skip, so id and its bit keep their
				// earlier state.
				if (field.type == TType.I64) {
					this.id = iprot.readI64();
					setIdSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				// A wire value of 1 gives ADD; any other value stores null, which overwrites an
				// earlier action and leaves the field unset.
				if (field.type == TType.I32) {
					// Action holds whatever findByValue returns for the wire value. It is not
					// marked with a bit.
					this.action = PushAction.findByValue(iprot.readI32());
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == TType.I32) {
					this.updateTag = iprot.readI32();
					setUpdateTagSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Unknown field ids are consumed by skip, so the next readFieldBegin starts at a
				// field boundary.
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// validate has an empty body, so no field is required after reading.
		validate();
	}

	/**
	 * Id and update_tag are always written, even when their bits are clear. Action is omitted when
	 * null.
	 */
	public void write(TProtocol oprot) throws TException {
		// Calls the same empty check that read uses.
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		oprot.writeFieldBegin(ID_FIELD_DESC);
		oprot.writeI64(this.id);
		oprot.writeFieldEnd();
		if (this.action != null) {
			oprot.writeFieldBegin(ACTION_FIELD_DESC);
			// Writes the enum's wire integer, 1 for ADD.
			oprot.writeI32(this.action.getValue());
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(UPDATE_TAG_FIELD_DESC);
		oprot.writeI32(this.updateTag);
		oprot.writeFieldEnd();
		// Ends the field list; read's loop stops only on this STOP marker.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	/**
	 * Prints raw values whatever the isset bits say; a new PushDigest() prints
	 * push_digest_info(id:0, action:null, update_tag:0).
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("push_digest_info(");
		sb.append("id:");
		sb.append(this.id);
		sb.append(", ");
		sb.append("action:");
		if (this.action == null) {
			sb.append("null");
		} else {
			sb.append(this.action);
		}
		sb.append(", ");
		sb.append("update_tag:");
		sb.append(this.updateTag);
		sb.append(")");
		return sb.toString();
	}

	public void validate() {

	}

	/**
	 * Encodes this struct with the compact protocol over the object stream. A TException is
	 * rethrown wrapped in an IOException.
	 */
	private void writeToObjectStream(ObjectOutputStream oos) throws IOException {
		try {
			// The compact encoding goes straight onto the object stream, and readFromObjectStream
			// must decode it the same way.
			TProtocol prot = new TCompactProtocol(new TIOStreamTransport(oos));
			write(prot);
		} catch (TException te) {
			// The TException is kept as the cause, so its message survives the wrap.
			throw new IOException(te);
		}
	}

	private void readFromObjectStream(ObjectInputStream ois) throws IOException {
		try {
			// Starts with every bit clear, so only fields present in the stream end up marked set.
			this.issetBitSet = new BitSet(1);
			// BitSet grows as needed, so the size hint of 1 above still has room for bit 1.
			TProtocol prot = new TCompactProtocol(new TIOStreamTransport(ois));
			read(prot);
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Returns the result of copy, typed as TBase for generic callers.
	 */
	public TBase deepCopy() {
		return copy();
	}

	public PushDigestField findFieldById(int fieldId) {
		return PushDigestField.findByThriftId(fieldId);
	}

	public TFieldIdEnum fieldForId(int fieldId) {
		return findFieldById(fieldId);
	}

	/**
	 * These TBase accessors cast to PushDigestField, so any other TFieldIdEnum type throws
	 * ClassCastException.
	 */
	public boolean isSet(TFieldIdEnum field) {
		return isFieldSet((PushDigestField) field);
	}

	public Object getFieldValue(TFieldIdEnum field) {
		return getField((PushDigestField) field);
	}

	public void setFieldValue(TFieldIdEnum field, Object fieldValue) {
		setField((PushDigestField) field, fieldValue);
	}

	/**
	 * Restores the state of the no-arg constructor: zero values, null action, no bits set.
	 */
	public void clear() {
		// Bits are cleared as well as values, so after clear() isIdSet() is false, yet write still
		// sends id 0.
		setIdSet(false);
		this.id = 0L;
		this.action = null;
		setUpdateTagSet(false);
		this.updateTag = 0;
	}

}
