/*
 * Main-screen banner slots, carried as i32 1 for the top banner and 2 for the bottom one.
 */
package com.bririlor.sdk.api.data.types;

/**
 * Banner positions of the main screen, with the AdPosition numbers.
 */
public enum BannerType implements org.apache.thrift.TEnum {
  AD_MAIN_TOP(1),
  AD_MAIN_BOTTOM(2);

  private final int value;

  private BannerType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
