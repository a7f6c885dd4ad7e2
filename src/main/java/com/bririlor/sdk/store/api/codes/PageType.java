/*
 * Wire numbers 1 to 5 for the pages a PromoteRequest can ask about.
 */
package com.bririlor.sdk.store.api.codes;

/**
 * The page a promotion list is asked for.
 */
public enum PageType implements org.apache.thrift.TEnum {
  MAIN_PAGE(1),
  PREVIEW_PAGE(2),
  RECOMMEND_PAGE(3),
  DESIGNER_PAGE(4),
  HQ_APP_PAGE(5);

  private final int value;

  private PageType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /** Returns null for a value no constant has. */
  public static PageType findByValue(int value) {
    // Scans in order; 3 gives RECOMMEND_PAGE, while 0 or 6 gives null.
    for (PageType c : values()) {
      if (c.value == value) return c;
    }
    return null;
  }
}
