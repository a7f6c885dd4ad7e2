/*
 * Maps MYSHARE to 1; getValue is the only way to read it.
 */
package com.bririlor.service.protocol.model.types;

/**
 * Statistics source.
 */
public enum SourceType implements org.apache.thrift.TEnum {
  MYSHARE(1);

  private final int value;

  private SourceType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
