/*
 * Maps PRODUCT to the wire number 1 through getValue.
 */
package com.bririlor.service.protocol.model.types;

/**
 * Statistics object type.
 */
public enum ProductType implements org.apache.thrift.TEnum {
  PRODUCT(1);

  private final int value;

  private ProductType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
