/*
 * Maps each banner placement to the fixed int sent on the wire, and maps a received int back to
 * its constant by searching the constants in order.
 */
package com.bririlor.sdk.remote.api.codes;

/**
 * Where a banner list is shown; the request's "banner_type" carries its value.
 */
public enum AdPosition implements org.apache.thrift.TEnum {
  AD_MAIN_TOP(1),
  AD_MAIN_BOTTOM(2),
  AD_HQ_TOP(3),
  AD_HQ_BOTTOM(4),
  AD_RECOMMEND_TOP(5),
  AD_RECOMMEND_BOTTOM(6),
  AD_DESIGNER_BOTTOM(7);

  private final int value;

  private AdPosition(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /** Returns null for a value no constant has. */
  public static AdPosition findByValue(int value) {
    // Scans all seven constants in declaration order; each value 1 to 7 appears once, so the first
    // match is the only match.
    for (AdPosition c : values()) {
      if (c.value == value) return c;
    }
    return null;
  }
}
