/*
 * Maps the three Thrift field ids of a push-digest struct to enum constants and back. A field is
 * resolved either by its numeric id through a switch, or by its wire name through a static map
 * filled once when the class loads.
 */
package com.bririlor.codes;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum PushDigestField implements
		TFieldIdEnum {

	ID((short) 1, "id"),
	ACTION((short) 2, "action"),
	UPDATE_TAG((short) 3, "update_tag");

	/**
	 * Keyed by wire name such as "update_tag", not by constant name.
	 */
	private static final Map<String, PushDigestField> byName = new HashMap<String, PushDigestField>();

	private final short thriftFieldId;
	private final String fieldName;

	static {
		for (PushDigestField field : EnumSet.allOf(PushDigestField.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private PushDigestField(short thriftFieldId, String fieldName) {
		this.thriftFieldId = thriftFieldId;
		this.fieldName = fieldName;
	}

	/**
	 * Returns null for any id other than 1 to 3, for example 0 or 4.
	 */
	public static PushDigestField findByThriftId(int fieldId) {
		switch (fieldId) {
		case 1:
			return ID;
		case 2:
			return ACTION;
		case 3:
			return UPDATE_TAG;
		}
		return null;
	}

	/**
	 * For an unknown id such as 4 this throws "Field 4 doesn't exist!" instead of returning null.
	 */
	public static PushDigestField findByThriftIdOrThrow(
			int fieldId) {
		PushDigestField field = findByThriftId(fieldId);
		if (field == null)
			throw new IllegalArgumentException("Field " + fieldId
					+ " doesn't exist!");
		return field;
	}

	/**
	 * An unknown name returns null.
	 */
	public static PushDigestField findByName(String name) {
		return byName.get(name);
	}

	public short getThriftFieldId() {
		return thriftFieldId;
	}

	public String getFieldName() {
		return fieldName;
	}
}
