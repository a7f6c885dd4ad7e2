/*
 * Shows a horizontal strip of images whose items are plain strings used directly as image URIs.
 * Like AppPageAdapter, it stores one holder per position, builds each position's view once, and
 * returns that view on later requests without using convertView. Each request rebinds the image
 * through the shared ImageLoader and sets the view id to position plus one.
 */
package com.xw.applist;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xw.util.AppHelper;
import com.xw.view.HorizontalListView;

import java.util.ArrayList;

public class RcPageAdapter extends BaseAdapter {

	private static final String TAG = "RCPageImageAdapter";
	private static final boolean DEBUG = false;

	private Context context = null;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private int itemWidth = 100;
	private int itemHeight = 150;
	private int columnCount = 3;
	private int spacing = 2;
	
	private int firstIndex = 0, pageSize = 0;
	private boolean showTitle = false;
	private ArrayList items;
	private ArrayList holders;
	HorizontalListView listView;
	protected DisplayImageOptions displayOptions;

	AppHelper resources;

	public RcPageAdapter(Context context,HorizontalListView listView, ArrayList items, int firstIndex, int pageSize) {
		this.context = context;
		this.items = items;
		this.listView = listView;
		this.firstIndex = firstIndex;
		this.pageSize = pageSize;
		// items must be non-null at construction, because its size presizes the holder list.
		this.holders = new ArrayList( this.items.size());

		this.resources = AppHelper.getInstance(context);
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnFail(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
		.showImageForEmptyUri(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
		.showImageOnLoading(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
		.cacheOnDisk(true).cacheInMemory(true)
		.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}

	public void setColumnCount(int value) {
		this.columnCount = value;
	}

	public void setItemSize(int width, int height) {
		this.itemWidth = width;
		this.itemHeight = height;
	}
	public void setItems(ArrayList items) {
		this.items = items;
	}
	
	public void setTitleVisible(boolean value) {
		this.showTitle = value;
	}

	public void setSpacing(int value) {
		this.spacing = value;
	}
	
	/**
	 * Only the reference changes; stored views stay and are rebound to the new strings on their
	 * next getView.
	 */
	public void replaceItems(ArrayList items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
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

		View view = null;
		// holders.add(position, …) requires position to be at most the list size, so unseen
		// positions must arrive in ascending order from 0.
		if (this.holders.size() == 0 || position >= holders.size()) {
			convertView = View.inflate(context,  resources.getLayoutId("easy3d_rc_image_item"), null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(this.itemWidth, this.itemHeight));
			view = convertView;
			if (items != null) {
				// Each element must be a String, or the cast throws ClassCastException.
				String item = (String) items.get(position);
				ImageView image = (ImageView) convertView
						.findViewById(resources.getViewId("imageView"));
				TextView textView = (TextView) convertView.findViewById(resources.getViewId("text"));
				RcPageHolder holder = new RcPageHolder(this);
				
				holder.view = convertView;
				holder.image = image;
				if (this.showTitle) {
					textView.setVisibility(View.VISIBLE);
				}
				holders.add(position, holder);
			}
		} else {
			RcPageHolder holder = (RcPageHolder) this.holders.get(position);
			view = holder.view;
		}
		if (items != null && this.holders != null) {
		
			String item = (String) items.get(position);
			ImageView image = ((RcPageHolder) holders.get(position)).image;
			// The string is passed to ImageLoader as the image URI; a null or empty one shows the
			// default drawable.
			imageLoader.displayImage(item, image, displayOptions, null);
			if (this.showTitle) {
				bindPageItem(position, item);
			}
		}
		// Example: position 2 gets id 3.
		view.setId(position + 1);
		return view;
	}

	private void bindPageItem(int i, String query) {
	}
}
