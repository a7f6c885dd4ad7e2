/*
 * Single statistics source, MYSHARE, carried on the wire as the i32 value 1.
 */
package com.bririlor.sdk.api.data.types;

/**
 * Statistics source.
 */
public enum ShareSource implements org.apache.thrift.TEnum {
  MYSHARE(1);

  private final int value;

  private ShareSource(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
