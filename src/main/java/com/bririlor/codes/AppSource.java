/*
 * Gives the statistics app source MYSHARE its wire number 1 through getValue, as TEnum requires.
 */
package com.bririlor.codes;

/**
 * App a statistics record comes from.
 */
public enum AppSource implements org.apache.thrift.TEnum {
  MYSHARE(1);

  private final int value;

  private AppSource(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
