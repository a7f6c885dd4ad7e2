/*
 * Holds one designer and moves it through a Parcel. Unlike AppInfoItem, id is an int, written with
 * writeInt; the three counts follow the strings, in the same order in both parcel methods.
 */
package com.xw.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A designer as the preview's author strip and the author page show it.
 */
public class DesignerInfo implements Parcelable
{

    public int id;
    public String name;
    public String avatarUrl;
    public String description;
    public int productCount;
    public int messageCount;
    public int downloadCount;

    public DesignerInfo()
    {
    }

    /**
     * Reads id, name, avatarUrl, description, productCount, messageCount, downloadCount, the order
     * writeToParcel writes.
     */
    DesignerInfo(Parcel in)
    {
        id = in.readInt();
        name = in.readString();
        avatarUrl = in.readString();
        description = in.readString();
        productCount = in.readInt();
        messageCount = in.readInt();
        downloadCount = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // id is written as an int, so readers must use readInt, not readLong.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeString(description);
        dest.writeInt(productCount);
        dest.writeInt(messageCount);
        dest.writeInt(downloadCount);
    }

    /**
     * Parcel looks this up by the name CREATOR.
     */
    public static final android.os.Parcelable.Creator CREATOR = new DesignerInfoCreator();

}
