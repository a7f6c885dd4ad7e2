/*
 * Holds one constant, PRODUCT, with wire number 1; getValue is the only accessor.
 */
package com.bririlor.sdk.store.thrift.model;

/**
 * Statistics object type.
 */
public enum StatObjectType implements org.apache.thrift.TEnum {
  PRODUCT(1);

  private final int value;

  private StatObjectType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
