/*
 * Holds one promotion entry and lets it pass between components as a Parcelable, with CREATOR
 * rebuilding it through the package-private Parcel constructor.
 */
package com.xw.promote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One promotion entry of a page: its title, icon and link.
 */
public class PromoteInfo implements Parcelable {

  public long id;
  public String title;
  public int type;
  public String iconUrl;
  public String linkUrl;

  public PromoteInfo() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them (long, String, int, String,
   * String); a field added to one side must go to the other at the same place.
   */
  PromoteInfo(Parcel in) {
    id = in.readLong();
    title = in.readString();
    type = in.readInt();
    iconUrl = in.readString();
    linkUrl = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(title);
    dest.writeInt(type);
    dest.writeString(iconUrl);
    dest.writeString(linkUrl);
  }

  public static final Parcelable.Creator<PromoteInfo> CREATOR = new Parcelable.Creator<PromoteInfo>() {
    @Override
    public PromoteInfo createFromParcel(Parcel source) {
      return new PromoteInfo(source);
    }

    @Override
    public PromoteInfo[] newArray(int size) {
      return new PromoteInfo[size];
    }
  };
}
