/*
 * Turns GUIDE_IMAGES into pages, each fragment receiving its image's drawable id under "resId".
 * The count follows the array, and the last position gets the end fragment.
 */
package com.xw.wallpaper.free;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.xw.wallpaper.ui.GuideEndFragment;
import com.xw.wallpaper.ui.GuideImageFragment;

/**
 * One GuideImageFragment per guide image, the last image on a GuideEndFragment.
 */
class GuidePagerAdapter extends FragmentPagerAdapter {
  final GuideActivity activity;

  GuidePagerAdapter(GuideActivity activity) {
    super(activity.getSupportFragmentManager());
    this.activity = activity;
  }

  @Override
  public Fragment getItem(int position) {
    // With three images, positions 0 and 1 get GuideImageFragment and position 2 gets
    // GuideEndFragment.
    Fragment fragment = position == getCount() - 1 ? new GuideEndFragment() : new GuideImageFragment();
    Bundle args = new Bundle();
    // The position must be below getCount, or the array lookup throws.
    args.putInt("resId", activity.resourceHelper.getDrawableId(GuideActivity.GUIDE_IMAGES[position]));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getCount() {
    return GuideActivity.GUIDE_IMAGES.length;
  }
}
