/*
 * Gives MYSHARE the wire number 1, read back through getValue.
 */
package com.bririlor.sdk.store.stat.codes;

/**
 * Statistics source.
 */
public enum StatChannel implements org.apache.thrift.TEnum {
  MYSHARE(1);

  private final int value;

  private StatChannel(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
