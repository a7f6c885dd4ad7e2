/*
 * Parcelable.Creator for DesignerInfo. createFromParcel builds the object through DesignerInfo's
 * Parcel constructor, and newArray returns a typed array of nulls. The typed helpers back the
 * raw-typed overrides.
 */
package com.xw.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DesignerInfoCreator
    implements Parcelable.Creator
{

    public DesignerInfo fromParcel(Parcel source)
    {
        return new DesignerInfo(source);
    }

    public DesignerInfo[] createArray(int size)
    {
        return new DesignerInfo[size];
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
