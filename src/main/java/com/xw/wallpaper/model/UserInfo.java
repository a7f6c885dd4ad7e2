/*
 * Carries two strings, nickName then avatarUrl, through a Parcel; either may be null.
 */
package com.xw.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The author of a comment or reply.
 */
public class UserInfo implements Parcelable
{

    public String nickName;
    public String avatarUrl;

    public UserInfo()
    {
    }

    /**
     * Reads nickName before avatarUrl, matching writeToParcel; swapping one side swaps the values.
     */
    UserInfo(Parcel in)
    {
        nickName = in.readString();
        avatarUrl = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(nickName);
        dest.writeString(avatarUrl);
    }

    /**
     * Parcel rebuilds UserInfo objects through this; newArray leaves its slots null.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>()
    {
        @Override
        public UserInfo createFromParcel(Parcel source)
        {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size)
        {
            return new UserInfo[size];
        }
    };

}
