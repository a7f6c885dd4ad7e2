/*
 * Comment record passed between components as a Parcelable. Fields are written in a fixed order
 * (id, level, timestamp, content, like count, user, replies), and the Parcel constructor reads
 * them back in the same order, so both must change together. replies holds nested CommentInfo
 * objects written with writeList.
 */
package com.xw.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentInfo implements Parcelable
{

    public long commentId;
    public int level;
    public long timestamp;
    public String content;
    public String likeCount;
    public UserInfo user;
    public ArrayList replies;

    /**
     * Defaults are empty content, a like count of "0" and no replies.
     */
    public CommentInfo()
    {
        content = "";
        likeCount = "0";
        replies = null;
    }

    CommentInfo(Parcel in)
    {
        // These defaults are overwritten by the reads below, and readString may return null.
        content = "";
        likeCount = "0";
        replies = null;
        commentId = in.readLong();
        level = in.readInt();
        timestamp = in.readLong();
        content = in.readString();
        likeCount = in.readString();
        user = (UserInfo)in.readParcelable(UserInfo.class.getClassLoader());
        // Each reply is rebuilt through CommentInfo's class loader, and therefore through CREATOR.
        replies = in.readArrayList(CommentInfo.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(commentId);
        dest.writeInt(level);
        dest.writeLong(timestamp);
        dest.writeString(content);
        dest.writeString(likeCount);
        dest.writeParcelable(user, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeList(replies);
    }

    public static final android.os.Parcelable.Creator CREATOR = new CommentInfoCreator();

}
