/*
 * One statistics target kind, PRODUCT, sent as 1; like StatAction, it offers no lookup from int to
 * constant.
 */
package com.bririlor.sdk.service.thrift.codes;

/**
 * Statistics object type.
 */
public enum StatTarget implements org.apache.thrift.TEnum {
  PRODUCT(1);

  private final int value;

  private StatTarget(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
