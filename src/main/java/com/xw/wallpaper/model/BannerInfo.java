/*
 * Holds one banner and moves it through a Parcel. The id goes first as a long, then actionType and
 * position as ints, then four strings; the Parcel constructor reads back in that same order, so
 * both lists must change together.
 */
package com.xw.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One banner: its image, and what a tap does (actionType: browse url or download it).
 */
public class BannerInfo implements Parcelable
{

    public long id;
    public int actionType;
    public int position;
    public String title;
    public String url;
    public String imageUrl;
    public String packageName;
    public String description;

    public BannerInfo()
    {
    }

    /**
     * Same order as writeToParcel: id, actionType, position, then title, url, imageUrl,
     * packageName, description.
     */
    BannerInfo(Parcel in)
    {
        id = in.readLong();
        actionType = in.readInt();
        position = in.readInt();
        title = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        packageName = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Changing this order without changing the constructor would put each value in the wrong
        // field.
        dest.writeLong(id);
        dest.writeInt(actionType);
        dest.writeInt(position);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeString(packageName);
        dest.writeString(description);
    }

    /**
     * Parcel uses this to rebuild a BannerInfo and to size arrays of them.
     */
    public static final Parcelable.Creator<BannerInfo> CREATOR = new Parcelable.Creator<BannerInfo>()
    {
        @Override
        public BannerInfo createFromParcel(Parcel source)
        {
            return new BannerInfo(source);
        }

        @Override
        public BannerInfo[] newArray(int size)
        {
            // The array starts out all null; Parcel fills it.
            return new BannerInfo[size];
        }
    };

}
