/*
 * Holds a single code, OK, numbered 0; getValue returns it.
 */
package com.bririlor.service.protocol.model.types;

/**
 * Result code of the splash and location requests.
 */
public enum ErrorCode implements org.apache.thrift.TEnum {
  OK(0);

  private final int value;

  private ErrorCode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
