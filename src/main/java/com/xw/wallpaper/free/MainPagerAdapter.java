/*
 * Supplies the two tabs of the main pager. Position 0 is a wallpaper list built from the
 * activity's listArgument and position 1 is an app list, with titles read from the activity's two
 * tab title fields.
 */
package com.xw.wallpaper.free;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.xw.wallpaper.ui.AppListFragment;
import com.xw.wallpaper.fragment.WallpaperListFragment;

class MainPagerAdapter extends FragmentPagerAdapter {

  final E3dWallpaperBaseActivity activity;

  public MainPagerAdapter(E3dWallpaperBaseActivity activity, FragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {

      case 0:
        return activity.firstTabTitle;

      case 1:
        return activity.secondTabTitle;

      default:
        return super.getPageTitle(position);
    }
  }

  @Override
  public Fragment getItem(int position) {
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
  public int getCount() {
    // Must stay in step with the cases in getItem and getPageTitle; a higher count would hand the
    // pager a null fragment.
    return 2;
  }
}
