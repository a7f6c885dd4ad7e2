/*
 * User actions in statistics records, carried as the i32 values 1 to 15 in declaration order;
 * ThriftStruct leaves a null value out as an absent field.
 */
package com.bririlor.codes;

/**
 * What the user did, in a statistics record.
 */
public enum StatResult implements org.apache.thrift.TEnum {
  CLICK(1),
  DOWNLOAD(2),
  DOWNLOAD_OK(3),
  INSTALL(4),
  START_APP(5),
  TOP_BANNER(6),
  BOTTOM_BANNER(7),
  SET_AS_WALLPAPER(8),
  OPEN_DYNAMIC_PREVIEW(9),
  SHOW_MORE(10),
  SHARE_IN_PREVIEW_PAGE(11),
  COMMENT(12),
  VIEW_DESIGNER_DETAIL(13),
  PUSH_SHOW(14),
  PUSH_CLOSE(15);

  private final int value;

  private StatResult(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
