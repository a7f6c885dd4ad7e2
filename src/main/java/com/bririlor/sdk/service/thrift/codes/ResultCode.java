/*
 * Single-constant result code whose wire value 0 matches ErrorCode.OK. It has no findByValue, so
 * nothing here maps an int back to it.
 */
package com.bririlor.sdk.service.thrift.codes;

/**
 * Result code, equal to the SDK responses' OK.
 */
public enum ResultCode implements org.apache.thrift.TEnum {
  OK(0);

  private final int value;

  private ResultCode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
