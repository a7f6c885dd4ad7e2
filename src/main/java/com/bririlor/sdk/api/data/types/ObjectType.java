/*
 * Single statistics object kind, PRODUCT, carried on the wire as the i32 value 1.
 */
package com.bririlor.sdk.api.data.types;

/**
 * Statistics object type.
 */
public enum ObjectType implements org.apache.thrift.TEnum {
  PRODUCT(1);

  private final int value;

  private ObjectType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
