/*
 * Keeps the gallery's dot indicators in step with the selected page and records the raw position
 * in currentIndex.
 */
package com.xw.wallpaper.free;

import android.support.v4.view.ViewPager;

class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    final E3dGalleryActivity activity;

    GalleryPageChangeListener(final E3dGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        this.activity.currentIndex = arg0;
        for (int i = 0; i < this.activity.pageCount; i++) {
            this.activity.pointViews.get(i).setBackgroundResource(this.activity.resourceHelper.getDrawableId("cicle_point_nor"));
        }
        // Positions run past pageCount because the adapter is effectively endless, so the dot is
        // chosen modulo pageCount: position 7 with 3 pages selects dot 1.
        this.activity.pointViews.get(arg0 % this.activity.pageCount).setBackgroundResource(this.activity.resourceHelper.getDrawableId("cicle_point_sel"));
    }
}
