/*
 * Maps the two click behaviours of a banner to the wire ints 1 and 2, and maps those ints back
 * again.
 */
package com.bririlor.sdk.remote.api.codes;

/**
 * What a banner does when clicked: open its link or download its app.
 */
public enum BannerAction implements org.apache.thrift.TEnum {
  BROWSE(1),
  DOWNLOAD(2);

  private final int value;

  private BannerAction(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /** Returns null for a value no constant has. */
  public static BannerAction findByValue(int value) {
    // Any value other than 1 or 2 ends the loop without a match and yields null.
    for (BannerAction c : values()) {
      if (c.value == value) return c;
    }
    return null;
  }
}
