package com.xw.wallpaper.free;

import android.support.v4.app.C;
import android.support.v4.app.Fragment;
import android.support.v4.app.M;

import com.xw.wallpaper.ui.AppListFragment;
import com.xw.wallpaper.fragment.WallpaperListFragment;

class MainPagerAdapter extends M {

  final E3dWallpaperBaseActivity activity;

  public MainPagerAdapter(E3dWallpaperBaseActivity activity, C fm) {
    super(fm);
    this.activity = activity;
  }

  @Override
  public CharSequence c(int position) {
    switch (position) {

      case 0:
        return activity.firstTabTitle;

      case 1:
        return activity.secondTabTitle;

      default:
        return super.c(position);
    }
  }

  @Override
  public Fragment a(int position) {
    switch (position) {

      case 0:
        return WallpaperListFragment.newInstance(activity.listArgument);

      case 1:
        return new AppListFragment();

      default:
        return null;
    }
  }

  @Override
  public int b() {
    return 2;
  }
}
