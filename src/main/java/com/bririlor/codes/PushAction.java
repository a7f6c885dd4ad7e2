/*
 * Enumerates the Thrift action codes a push digest carries and maps each constant to its wire
 * integer.
 */
package com.bririlor.codes;

/**
 * What a push digest asks of the client: ADD, a message to fetch and show.
 */
public enum PushAction implements org.apache.thrift.TEnum {
  ADD(1);

  private final int value;

  private PushAction(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /** Returns null for a value no constant has. */
  public static PushAction findByValue(int value) {
    // Scans values() in declaration order; with the single constant, findByValue(1) returns ADD.
    for (PushAction c : values()) {
      if (c.value == value) return c;
    }
    return null;
  }
}
