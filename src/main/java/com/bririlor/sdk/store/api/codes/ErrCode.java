/*
 * Maps the store reply codes to their wire numbers, 0 for OK and 1 for PARAM_ERROR.
 */
package com.bririlor.sdk.store.api.codes;

/**
 * Result code of an SDK store-API response.
 */
public enum ErrCode implements org.apache.thrift.TEnum {
  OK(0),
  PARAM_ERROR(1);

  private final int value;

  private ErrCode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /** Returns null for a value no constant has. */
  public static ErrCode findByValue(int value) {
    // Linear scan; e.g. 1 gives PARAM_ERROR, 7 gives null.
    for (ErrCode c : values()) {
      if (c.value == value) return c;
    }
    return null;
  }
}
