package com.xw.applist;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ad;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.xw.util.AdManager;
import com.xw.util.AppHelper;
import com.xw.wallpaper.model.BannerInfo;

import java.io.File;
import java.util.ArrayList;

public class BannerPagerAdapter extends ad {
  

    ArrayList banners = null;
    Context context;
	AdManager listener;
	Handler handler;

    com.a.a.b.g imageLoader = com.a.a.b.g.a();
    d_2 displayOptions;
    public int pageType;
    public int sourceType;
    public AppHelper resources;
    public BannerPagerAdapter(Context context, ArrayList banners, AdManager listener, Handler handler) {
        this.banners = banners;
        this.context = context;
        this.listener = listener;
        this.handler = handler;

        this.resources = AppHelper.getInstance(context);
        displayOptions = new f_2()
        .c(true)
        .b(true)
        .a(com.a.a.b.a.e.IN_SAMPLE_POWER_OF_2)
        .a(Bitmap.Config.RGB_565)
        .d();
        File cacheDir = null;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			if (context != null) {
				cacheDir = context.getExternalCacheDir();
			}
		} else {
			if (context != null) {
				cacheDir = context.getCacheDir();
			}
		}
		if (cacheDir == null) {
			return;
		}
	    final File cacheDirF = new File(cacheDir, "bitmaps");
		com.a.a.b.h config = new com.a.a.b.j(
				context)
				.a(5)
				.b(3)
				.a()
				.a(com.a.a.b.a.g.LIFO)
				.a()
				.a(new com.a.a.a.a.b.b())
				.e(200 * 1024 * 1024)
				.f(500)
				.a(new com.a.a.a.b.a.h())
				.c(2 * 1024 * 1024)
				.a(480, 800)
				.d(13).a(new com.a.a.a.a.a.d(cacheDirF))
				.c();
		imageLoader.a(config);
    }

	// effectively endless paging; positions wrap around the banner list
	@Override
	public int b() {

		return Integer.MAX_VALUE;
	}


    @Override
    public boolean a(View view, Object object) {
        return view == object;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        if (banners != null && banners.size() != 0) {
            BannerInfo info = (BannerInfo) banners.get(position % banners.size());
            imageLoader.a(info.imageUrl, image, displayOptions, null);
            image.setOnClickListener(new BannerClickListener(this, info, position));
        }
        container.addView(image);
        return image;
    }
    
    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }
}
