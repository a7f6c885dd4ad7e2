/*
 * Gives the statistics source MYSHARE its wire number 1 through getValue, as TEnum requires.
 */
package com.bririlor.client.store.api.types;

/**
 * Statistics source.
 */
public enum StatAction implements org.apache.thrift.TEnum {
  MYSHARE(1);

  private final int value;

  private StatAction(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
