/*
 * Feeds the gallery ViewPager with full-size image views loaded through the shared image loader.
 */
package com.xw.wallpaper.free;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

class GalleryPagerAdapter extends PagerAdapter {
    final E3dGalleryActivity activity;

    GalleryPagerAdapter(final E3dGalleryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView imageView = new ImageView(this.activity.context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        // Any position maps back to a real image by position % pageCount; for example, position 10
        // with 4 images shows image 2. pageCount must be above zero.
        ImageLoader.getInstance().displayImage(this.activity.images.get(position % this.activity.pageCount), imageView,
                this.activity.displayOptions, null);

        ((ViewPager) container).addView(imageView);

        imageView.setOnClickListener(new GalleryItemClickListener(this.activity, this.activity.images.get(position
                % this.activity.pageCount), position % this.activity.pageCount));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ImageView) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself as the page key, so identity is the test.
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        // Reports Integer.MAX_VALUE pages, so swiping never reaches an end and the images repeat
        // in a loop.
        return Integer.MAX_VALUE;
    }
}
