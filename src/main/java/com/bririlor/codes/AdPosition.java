/*
 * Gives the top and bottom HQ list banner positions their wire numbers 3 and 4, which getValue
 * returns for writing.
 */
package com.bririlor.codes;

/**
 * Banner positions of the HQ apps list, with the AdPosition numbers.
 */
public enum AdPosition implements org.apache.thrift.TEnum {
  AD_HQ_TOP(3),
  AD_HQ_BOTTOM(4);

  private final int value;

  private AdPosition(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
