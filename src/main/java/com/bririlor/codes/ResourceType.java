/*
 * Thrift enum whose single constant, PRODUCT, is carried as the i32 value 1.
 */
package com.bririlor.codes;

/**
 * Kind of object a statistics record is about.
 */
public enum ResourceType implements org.apache.thrift.TEnum {
  PRODUCT(1);

  private final int value;

  private ResourceType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
