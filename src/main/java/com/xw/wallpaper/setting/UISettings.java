/*
 * Carries three page switches through a Parcel, each as an int: drawer, recommend, then latest.
 */
package com.xw.wallpaper.setting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pages the server turns on or off; WallpaperSettings.saveConfig keeps them.
 */
public class UISettings implements Parcelable {

	public boolean showDrawerPage;
	public boolean showRecommendPage;
	public boolean showLatestPage;

	public UISettings() {
	}

	/**
	 * Any nonzero int means shown; the order matches writeToParcel.
	 */
	UISettings(Parcel in) {
		showDrawerPage = in.readInt() != 0;
		showRecommendPage = in.readInt() != 0;
		showLatestPage = in.readInt() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each flag becomes 1 or 0; a default UISettings writes 0, 0, 0, with every page off.
		dest.writeInt(showDrawerPage ? 1 : 0);
		dest.writeInt(showRecommendPage ? 1 : 0);
		dest.writeInt(showLatestPage ? 1 : 0);
	}

	public static final Parcelable.Creator<UISettings> CREATOR = new Parcelable.Creator<UISettings>() {
		@Override
		public UISettings createFromParcel(Parcel source) {
			return new UISettings(source);
		}

		@Override
		public UISettings[] newArray(int size) {
			return new UISettings[size];
		}
	};
}
