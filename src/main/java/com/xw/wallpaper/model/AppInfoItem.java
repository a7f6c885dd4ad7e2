/*
 * Holds the data for one listed app or wallpaper and moves it between components as a Parcel.
 * writeToParcel writes each field in one fixed order and the package-private Parcel constructor
 * reads them back in the same order, with no names or tags, so the two lists must always match. A
 * field added to one method but not the other shifts every value after it. Strings may be null,
 * since Parcel strings carry null, and booleans travel as ints 1 or 0.
 */
package com.xw.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One app or wallpaper as the lists, previews and downloads show it. Every field travels in the
 * parcel, in the order writeToParcel writes them.
 */
public class AppInfoItem implements Parcelable
{

    /**
     * A long, so it is written and read with writeLong and readLong; switching to int here would
     * misread every field after it.
     */
    public long id;
    public String name;
    public String appName;
    public String packageName;
    public String versionName;
    public int versionCode;
    public String appId;
    public String productId;
    public String iconUrl;
    public String imageUrl;
    public String thumbnailUrl;
    public String previewUrl;
    public String previewShareUrl;
    public String previewZipUrl;
    public String wallpaperName;
    public String description;
    public String effectDescription;
    public String shareText;
    public String designerName;
    public String downloadUrl;
    public String url;
    public String linkUrl;
    public String updateLog;
    /**
     * Written as 1 or 0 in the parcel, like every boolean here.
     */
    public boolean forceUpdate;
    public String releaseTime;
    public String updateTime;
    public String size;
    public String extraInfo;
    public int downloadCount;
    public int order;
    public int stars;
    public int position;
    /**
     * An int like the counts around it; the parcel copies it as given, with no range check.
     */
    public int downloadProgress;
    public boolean installed;
    public boolean isHot;
    public boolean isNew;
    public boolean isPreview;
    // Statistics source and object type.
    public int sourceType;
    /**
     * Last in both parcel methods, so a new field added after it must come last in both too.
     */
    public int productType;

    public AppInfoItem()
    {
    }

    /**
     * Reads in exactly the writeToParcel order: id, then the strings and ints as written, ending
     * with sourceType and productType.
     */
    AppInfoItem(Parcel in)
    {
        id = in.readLong();
        name = in.readString();
        appName = in.readString();
        packageName = in.readString();
        versionName = in.readString();
        versionCode = in.readInt();
        appId = in.readString();
        productId = in.readString();
        iconUrl = in.readString();
        imageUrl = in.readString();
        thumbnailUrl = in.readString();
        previewUrl = in.readString();
        previewShareUrl = in.readString();
        previewZipUrl = in.readString();
        wallpaperName = in.readString();
        description = in.readString();
        effectDescription = in.readString();
        shareText = in.readString();
        designerName = in.readString();
        downloadUrl = in.readString();
        url = in.readString();
        linkUrl = in.readString();
        updateLog = in.readString();
        // Any nonzero int reads as true; writeToParcel only writes 1 or 0.
        forceUpdate = in.readInt() != 0;
        releaseTime = in.readString();
        updateTime = in.readString();
        size = in.readString();
        extraInfo = in.readString();
        downloadCount = in.readInt();
        order = in.readInt();
        stars = in.readInt();
        position = in.readInt();
        downloadProgress = in.readInt();
        installed = in.readInt() != 0;
        isHot = in.readInt() != 0;
        isNew = in.readInt() != 0;
        isPreview = in.readInt() != 0;
        sourceType = in.readInt();
        productType = in.readInt();
    }

    @Override
    public int describeContents()
    {
        // 0: the item holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order is the parcel format: any change here must be made in the same place in the
        // Parcel constructor.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(appName);
        dest.writeString(packageName);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeString(appId);
        dest.writeString(productId);
        dest.writeString(iconUrl);
        dest.writeString(imageUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(previewUrl);
        dest.writeString(previewShareUrl);
        dest.writeString(previewZipUrl);
        dest.writeString(wallpaperName);
        dest.writeString(description);
        dest.writeString(effectDescription);
        dest.writeString(shareText);
        dest.writeString(designerName);
        dest.writeString(downloadUrl);
        dest.writeString(url);
        dest.writeString(linkUrl);
        dest.writeString(updateLog);
        // Written as an int, with true as 1, read back with != 0.
        dest.writeInt(forceUpdate ? 1 : 0);
        dest.writeString(releaseTime);
        dest.writeString(updateTime);
        dest.writeString(size);
        dest.writeString(extraInfo);
        dest.writeInt(downloadCount);
        dest.writeInt(order);
        dest.writeInt(stars);
        dest.writeInt(position);
        dest.writeInt(downloadProgress);
        dest.writeInt(installed ? 1 : 0);
        dest.writeInt(isHot ? 1 : 0);
        dest.writeInt(isNew ? 1 : 0);
        dest.writeInt(isPreview ? 1 : 0);
        dest.writeInt(sourceType);
        dest.writeInt(productType);
    }

    /**
     * Parcel finds this through the public static field named CREATOR, so the name must stay as it
     * is.
     */
    public static final android.os.Parcelable.Creator CREATOR = new AppInfoItemCreator();

}
