/*
 * Maps PRODUCT to 1 for the wire; getValue returns that number.
 */
package com.bririlor.service.api.data.stats;

/**
 * Statistics object type.
 */
public enum StatCategory implements org.apache.thrift.TEnum {
  PRODUCT(1);

  private final int value;

  private StatCategory(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
