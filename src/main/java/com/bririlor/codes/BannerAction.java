/*
 * Gives the banner tap actions BROWSE and DOWNLOAD their wire numbers 1 and 2 through getValue.
 */
package com.bririlor.codes;

/**
 * What a banner tap does.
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
}
