/*
 * Holds one push method, PM_MYSHARE, numbered 1 and returned by getValue.
 */
package com.bririlor.service.protocol.model.types;

/**
 * How push messages reach the app.
 */
public enum PushMethod implements org.apache.thrift.TEnum {
  PM_MYSHARE(1);

  private final int value;

  private PushMethod(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
