/*
 * Feeds app tiles to a PullToRefreshGridView. It uses the usual convertView recycling, with an
 * ImageGridHolder stored as each cell's tag. Each cell shows the icon in a rounded image, the app
 * name, and a hot or new badge. The constructor checks the DOWNLOAD_WITHOUT_NOTIFICATION
 * permission, builds display options with a default drawable, and configures the shared
 * ImageLoader's caches.
 */
package com.xw.applist;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.wallpaper.store.view.roundedImageView.RoundedImageView;
import com.xw.util.AdManager;
import com.xw.util.AppHelper;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

import java.io.File;
import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {

	public static final String TAG = "ImageAdapter";
	public static final boolean DEBUG = false;

	private Context context = null;
	private int columnCount = 3;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private int itemWidth = 100;
	private int itemHeight = 150;
	private int gridSpacing = 3;
	private int paddingSize = 2;
	private boolean showNotification = false;
	private boolean downloadWithoutNotification = false;
	
	private int pageIndex;
	private ArrayList items;
	PullToRefreshGridView gridView;
	protected DisplayImageOptions displayOptions;

	private int firstIndex = 0, lastIndex = 0;
	public AdManager callback;
	File cacheDir;

	AppHelper resources;

	public ImageGridAdapter(Context context,int page, AdManager callback, PullToRefreshGridView gridView, 
			ArrayList items, int firstIndex, int lastIndex) {
		this.context = context;
		this.pageIndex = page;
		this.items = items;
		this.gridView = gridView;
		this.callback = callback;
		this.firstIndex = firstIndex;
		this.lastIndex = lastIndex;
		
		
		this.resources = AppHelper.getInstance(context);
		// Recorded once at construction; a permission granted later is not seen.
		downloadWithoutNotification = AppUtils.hasPermission(context, "android.permission.DOWNLOAD_WITHOUT_NOTIFICATION");

		displayOptions = new DisplayImageOptions.Builder().showImageOnFail(
				AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
				.showImageForEmptyUri(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
				.showImageOnLoading(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
				.cacheOnDisk(true).cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.considerExifParams(false)
				.build();
		// context must be non-null, since its cache directories are read directly. Mounted storage
		// selects the external cache.
		File cacheDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
				? context.getExternalCacheDir() : context.getCacheDir();
		File bitmapDir = new File(cacheDir, "bitmaps");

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
				.memoryCacheSizePercentage(13).diskCache(new UnlimitedDiskCache(bitmapDir))
				.build();

		// Has no effect if another adapter already initialized the ImageLoader singleton.
		imageLoader.init(config);

	}


	public void setGridSpacing(int value) {
		this.gridSpacing = value;
	}

	public void setItemSize(int width, int height) {
		this.itemWidth = width;
		this.itemHeight = height;
	}
	/**
	 * Replaces the list without notifying; the caller must call notifyDataSetChanged for the grid
	 * to redraw.
	 */
	public void setItems(ArrayList items) {
		this.items = items;
	}
	
	public void setNotificationEnabled(boolean notify) {
		this.showNotification = notify;
	}
	
	public void setPaddingSize(int value) {
		this.paddingSize = value;
	}
	
	public void updateItems(ArrayList items) {
		this.items = items;
	}



	@Override
	public int getCount() {

		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	

		ImageGridHolder holder;
		// New cells take the current itemWidth and itemHeight. A later setItemSize affects only
		// cells inflated after it.
		if (convertView == null) {

			convertView = View.inflate(context,  resources.getLayoutId("easy3d_grid_item"), null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(this.itemWidth, this.itemHeight));
			
			holder = new ImageGridHolder(this);
			holder.image = (RoundedImageView) convertView
					.findViewById(resources.getViewId("imageView"));
			holder.image.setAdjustViewBounds(true);
			
			// The corner radius comes from a dimension resource looked up by name.
			holder.image.setCornerRadius(resources.getDimension("imageview_corenr"));
			holder.title =(TextView) convertView
					.findViewById(resources.getViewId("wallpaper_name"));
			holder.icon = (ImageView) convertView.findViewById(resources.getViewId("item_icon"));
			convertView.setTag(holder);
		} else {
			holder = (ImageGridHolder) convertView.getTag();
		}
		// With a null list a recycled cell keeps the previous item's contents.
		if (items != null) {
			AppInfoItem itemInfo = (AppInfoItem) items
					.get(position);
			imageLoader.displayImage(itemInfo.iconUrl,
					holder.image, displayOptions, null);
			holder.title.setText(itemInfo.name);
			
			// Hot takes priority, so an item that is both hot and new shows the hot badge.
			if (itemInfo.isHot) {
				holder.icon.setVisibility(View.VISIBLE);
				holder.icon.setImageResource(resources.getDrawableId("hot"));
			} else if (itemInfo.isNew) {
				holder.icon.setVisibility(View.VISIBLE);
				holder.icon.setImageResource(resources.getDrawableId("new_wallpaper"));
			} else {
				// Hiding the badge matters for recycled cells, which may still show the previous
				// item's badge.
				holder.icon.setVisibility(View.GONE);
			}
		}
		
		return convertView;
	}
}
