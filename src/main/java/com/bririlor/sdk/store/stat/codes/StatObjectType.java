/*
 * Gives PRODUCT the wire number 1, which getValue returns; there is no findByValue here.
 */
package com.bririlor.sdk.store.stat.codes;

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
