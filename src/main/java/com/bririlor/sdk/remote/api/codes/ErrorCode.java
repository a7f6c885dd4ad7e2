/*
 * Result codes shared by every response type in this package; each response turns its field 1 into
 * a constant with findByValue.
 */
package com.bririlor.sdk.remote.api.codes;

/**
 * Result code of an SDK remote-API response.
 */
public enum ErrorCode implements org.apache.thrift.TEnum {
  OK(0),
  PARAM_ERROR(1);

  private final int value;

  private ErrorCode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /** Returns null for a value no constant has. */
  public static ErrorCode findByValue(int value) {
    // A code other than 0 or 1 yields null, and that null lands in the response's errorCode.
    for (ErrorCode c : values()) {
      if (c.value == value) return c;
    }
    return null;
  }
}
