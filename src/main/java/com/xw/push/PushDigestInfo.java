/*
 * Holds one digest entry as a Parcelable. XWPollingService reads only its id, checking it against
 * stored push ids to decide whether to fetch the full message.
 */
package com.xw.push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the push digest: which message, its action and its update tag.
 */
public class PushDigestInfo implements Parcelable {

  public long id;
  public int action;
  public int updateTag;

  public PushDigestInfo() {
  }

  /**
   * Reads long, int, int in the order writeToParcel writes them, so the two must change together.
   */
  PushDigestInfo(Parcel in) {
    id = in.readLong();
    action = in.readInt();
    updateTag = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeInt(action);
    dest.writeInt(updateTag);
  }

  public static final Parcelable.Creator<PushDigestInfo> CREATOR = new Parcelable.Creator<PushDigestInfo>() {
    @Override
    public PushDigestInfo createFromParcel(Parcel source) {
      return new PushDigestInfo(source);
    }

    @Override
    public PushDigestInfo[] newArray(int size) {
      return new PushDigestInfo[size];
    }
  };
}
