/*
 * Holds one constant, MYSHARE, numbered 1; there is no lookup from number back to constant here.
 */
package com.bririlor.sdk.store.thrift.model;

/**
 * Statistics source.
 */
public enum StatSourceType implements org.apache.thrift.TEnum {
  MYSHARE(1);

  private final int value;

  private StatSourceType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
