/*
 * Supplies banner pages to a ViewPager. Page positions wrap over the banner list. Each page is a
 * fresh full-size ImageView, added to the container and returned as its own key, so
 * isViewFromObject is an identity check. The constructor also configures the shared ImageLoader
 * with a disk cache named bitmaps. BannerClickListener reads context, pageType, sourceType,
 * resources, listener and handler from this adapter.
 */
package com.xw.applist;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.xw.util.AdManager;
import com.xw.util.AppHelper;
import com.xw.wallpaper.model.BannerInfo;

import java.io.File;
import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter {
  

    ArrayList banners = null;
    Context context;
	AdManager listener;
	Handler handler;

    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions;
    public int pageType;
    public int sourceType;
    public AppHelper resources;
    public BannerPagerAdapter(Context context, ArrayList banners, AdManager listener, Handler handler) {
        this.banners = banners;
        this.context = context;
        this.listener = listener;
        this.handler = handler;

        this.resources = AppHelper.getInstance(context);
        displayOptions = new DisplayImageOptions.Builder()
        .cacheOnDisk(true)
        .cacheInMemory(true)
        .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
        File cacheDir = null;
		// The external cache is used while storage is mounted; otherwise the app's internal cache
		// is used.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			if (context != null) {
				cacheDir = context.getExternalCacheDir();
			}
		} else {
			if (context != null) {
				cacheDir = context.getCacheDir();
			}
		}
		// With no cache directory, for example a null context or an unavailable external cache,
		// the loader is left unconfigured here.
		if (cacheDir == null) {
			return;
		}
	    final File cacheDirF = new File(cacheDir, "bitmaps");
		// The disk cache is 200 × 1024 × 1024 = 209,715,200 bytes and 500 files. LIFO makes the
		// most recently requested images load first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPoolSize(5)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.diskCacheSize(200 * 1024 * 1024)
				.diskCacheFileCount(500)
				.memoryCache(new WeakMemoryCache())
				.memoryCacheSize(2 * 1024 * 1024)
				.memoryCacheExtraOptions(480, 800)
				.memoryCacheSizePercentage(13).diskCache(new UnlimitedDiskCache(cacheDirF))
				.build();
		// The library ignores a second init on its singleton, so the first adapter to configure it
		// sets the cache for all of them.
		imageLoader.init(config);
    }

	// effectively endless paging; positions wrap around the banner list
	@Override
	public int getCount() {

		return Integer.MAX_VALUE;
	}


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // With no banners the page is still an empty ImageView with no click handler, so the pager
        // always gets a view.
        if (banners != null && banners.size() != 0) {
            // Example: with 3 banners, position 7 gives 7 % 3 = 1, the second banner.
            BannerInfo info = (BannerInfo) banners.get(position % banners.size());
            imageLoader.displayImage(info.imageUrl, image, displayOptions, null);
            image.setOnClickListener(new BannerClickListener(this, info, position));
        }
        container.addView(image);
        return image;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }
}
