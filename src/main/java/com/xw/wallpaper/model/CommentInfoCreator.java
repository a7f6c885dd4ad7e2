/*
 * Parcelable.Creator for CommentInfo. createFromParcel builds a comment through CommentInfo's
 * Parcel constructor, and newArray returns a typed array of nulls. The typed helpers back the
 * raw-typed overrides.
 */
package com.xw.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CommentInfoCreator
    implements Parcelable.Creator
{

    public CommentInfo fromParcel(Parcel source)
    {
        return new CommentInfo(source);
    }

    public CommentInfo[] createArray(int size)
    {
        return new CommentInfo[size];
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
