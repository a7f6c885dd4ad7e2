/*
 * Parcelable.Creator for AppInfoItem. createFromParcel builds the item through AppInfoItem's
 * Parcel constructor, and newArray returns a typed array of nulls of the requested size. The typed
 * methods back the raw-typed interface overrides.
 */
package com.xw.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AppInfoItemCreator
    implements Parcelable.Creator
{

    public AppInfoItem fromParcel(Parcel source)
    {
        return new AppInfoItem(source);
    }

    public AppInfoItem[] createArray(int size)
    {
        return new AppInfoItem[size];
    }

    @Override
    public Object createFromParcel(Parcel source)
    {
        return fromParcel(source);
    }

    @Override
    public Object[] newArray(int size)
    {
        return createArray(size);
    }
}
