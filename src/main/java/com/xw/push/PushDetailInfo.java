/*
 * Carries one push message's fields as a Parcelable so an operation's result can hold it.
 * XWPollingService stores the title and summary joined by a newline and shows them in the
 * notification; the other fields are carried along but not used there.
 */
package com.xw.push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One push message: its content and the action a tap on it takes.
 */
public class PushDetailInfo implements Parcelable {

  public long id;
  public String title;
  public String summary;
  public String iconUrl;
  public String imageUrl;
  public int actionType;
  public String actionTarget;
  public String actionParam;
  public long publishTime;

  public PushDetailInfo() {
  }

  /**
   * Field order here must mirror writeToParcel exactly (long, four Strings, int, two Strings,
   * long); a mismatch shifts every later value.
   */
  PushDetailInfo(Parcel in) {
    id = in.readLong();
    title = in.readString();
    summary = in.readString();
    iconUrl = in.readString();
    imageUrl = in.readString();
    actionType = in.readInt();
    actionTarget = in.readString();
    actionParam = in.readString();
    publishTime = in.readLong();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(title);
    dest.writeString(summary);
    dest.writeString(iconUrl);
    dest.writeString(imageUrl);
    dest.writeInt(actionType);
    dest.writeString(actionTarget);
    dest.writeString(actionParam);
    dest.writeLong(publishTime);
  }

  public static final Parcelable.Creator<PushDetailInfo> CREATOR = new Parcelable.Creator<PushDetailInfo>() {
    @Override
    public PushDetailInfo createFromParcel(Parcel source) {
      return new PushDetailInfo(source);
    }

    @Override
    public PushDetailInfo[] newArray(int size) {
      return new PushDetailInfo[size];
    }
  };
}
