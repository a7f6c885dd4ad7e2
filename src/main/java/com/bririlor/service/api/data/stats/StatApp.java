/*
 * Maps MYSHARE to 1 for the wire; getValue returns that number.
 */
package com.bririlor.service.api.data.stats;

/**
 * Statistics source.
 */
public enum StatApp implements org.apache.thrift.TEnum {
  MYSHARE(1);

  private final int value;

  private StatApp(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
