/*
 * AD_DESIGNER_BOTTOM carries 7, the kind of value getBannerRequest takes as its banner_type.
 */
package com.bririlor.service.api.data.stats;

/**
 * Banner position of the designer page, with the AdPosition numbers.
 */
public enum AdPosition implements org.apache.thrift.TEnum {
  AD_DESIGNER_BOTTOM(7);

  private final int value;

  private AdPosition(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
