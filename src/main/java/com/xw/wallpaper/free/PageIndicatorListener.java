/*
 * Keeps the dot indicators under the main screen's top banner pager in step with the selected
 * page. Only onPageSelected acts: it stores the index in currentPoint, resets each dot to
 * "point_nor" and marks the dot for the page as "point_sel". The scroll callbacks are left empty.
 */
package com.xw.wallpaper.free;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

class PageIndicatorListener implements ViewPager.OnPageChangeListener
{
    final E3dMainActivity activity;
    PageIndicatorListener(E3dMainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onPageScrolled(int index, float v, int arg2)
    {
    }

    @Override
    public void onPageSelected(int index)
    {
        activity.currentPoint = index;
        // currentPoint is still updated when there are no banners or only one, but the dots are
        // then left unchanged.
        if(null == activity.topBanners || activity.topBanners.size() <= 1)
        {
            return;
        }
        
        // reset every indicator, then highlight the selected one
        for(int i =0; i<activity.topBannerCount; i++ )
        {
            if( 0 != activity.indicatorViews.size() )
            {
                ImageView view = (ImageView)activity.indicatorViews.get(i);
                view.setBackgroundResource(activity.resHelper.getDrawableId("point_nor"));
            }
        }
        
        if( 0 == activity.topBannerCount || 0 == activity.indicatorViews.size() )
        {
            return;
        }
        // The modulo maps pager indexes past the banner count back onto a dot; for example, index
        // 7 with 3 banners selects dot 1. The zero check above prevents a division by zero.
        ImageView view = (ImageView)activity.indicatorViews.get(index%activity.topBannerCount);
        view.setBackgroundResource(activity.resHelper.getDrawableId("point_sel"));
    }
    
}
