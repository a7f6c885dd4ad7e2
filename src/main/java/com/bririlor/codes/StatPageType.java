/*
 * Source pages of statistics records, carried as the i32 values 1 to 5, one per constant in
 * declaration order.
 */
package com.bririlor.codes;

/**
 * Page a statistics record comes from.
 */
public enum StatPageType implements org.apache.thrift.TEnum {
  MAIN_PAGE(1),
  PREVIEW_PAGE(2),
  RECOMMEND_PAGE(3),
  DESIGNER_PAGE(4),
  HQ_APP_PAGE(5);

  private final int value;

  private StatPageType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
