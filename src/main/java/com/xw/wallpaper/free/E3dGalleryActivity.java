/*
 * Shows a swipeable gallery of images whose paths come in through the launching Intent, with a row
 * of dot indicators marking the current page. launch packs a start index and the path list into
 * extras, and onCreate reads them back, wires up the views, adapter and image options, and then
 * calls setupPager. setupPager sizes the dot row through refreshPoints and positions the pager far
 * into its item range. The fields currentIndex, pageCount and pointViews are shared by these
 * steps, so pageCount must be set before refreshPoints runs.
 */
package com.xw.wallpaper.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.xw.util.AppHelper;
import com.xw.view.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class E3dGalleryActivity extends Activity{
	private static final String 	TAG = "XWSDK-Gallery";
	private static final boolean 	DEBUG = false;
	protected ArrayList<String>		images;//imagePaths
	protected AppHelper				resourceHelper = null;	
	ImageLoadingListener loadingListener;
	Context context;
	
	private GalleryPagerAdapter     adapter;
    private AutoScrollViewPager     pager;// 滑动的图片集合 
    private LinearLayout            pointsLayout;
    /**
     * Index of the image to show first, taken from the "index" extra; it stays 0 when no extras
     * arrive.
     */
    int currentIndex = 0;
    int pageCount = 0;
    List<ImageView> pointViews = null;
    DisplayImageOptions displayOptions;
	
	/**
	 * Rebuilds the dots from scratch, one per image. The dot at currentIndex % pageCount gets the
	 * selected drawable; for example, 4 images and currentIndex 6 mark dot 2. It divides by
	 * pageCount, so it may only run once pageCount is above zero, as setupPager ensures.
	 */
	private void refreshPoints() {
		pointViews.clear();
    	pointsLayout.removeAllViews();
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(8,15,8,15);  	
        for ( int i = 0; i < pageCount; i++) {// 循环加入点点图片组
    			ImageView image = new ImageView(context);
    			if ( i == (currentIndex % pageCount) ) {
    				image.setBackgroundResource(resourceHelper.getDrawableId("cicle_point_sel"));
    			} else {
    				image.setBackgroundResource(resourceHelper.getDrawableId("cicle_point_nor"));
    			}
    			
    	        image.setLayoutParams(params);
    	        pointViews.add(image);
    	        pointsLayout.addView(image);// 添加图片到里面
    		}		
	}

	/**
	 * The keys "index" and "images" must match the ones onCreate reads; a missing index arrives as
	 * 0.
	 */
	public static void launch(Context context, int index, ArrayList<String> imageList) {
	     Bundle data = new Bundle();
	     data.putInt("index", index);
	     data.putStringArrayList("images", imageList);	 
	     Intent intent = new Intent(context, E3dGalleryActivity.class);
	     intent.putExtras(data);
	     context.startActivity(intent);
	}
	
	protected void setupPager(Bundle savedInstanceState) {
		// With no images nothing is set up: no dots, no adapter and no page listener.
		if( images!=null && images.size()>0 ) { 	            
			pageCount = images.size();
			refreshPoints();
			
			// The offset is a multiple of pageCount, so the starting item taken modulo pageCount
			// gives currentIndex back. For example, 4 images and index 2 start at item 2002, and
			// 2002 % 4 = 2, which matches the dot chosen in refreshPoints.
			final int startIndex = 500 * pageCount;
			
			// 设置Pager适配器
			pager.setAdapter(adapter);								      
			pager.setCurrentItem(startIndex + currentIndex);
   	
			pager.setOnPageChangeListener(new GalleryPageChangeListener(this));	
			pager.setScrollDirection(1);	        
	        adapter.notifyDataSetChanged();
       }
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   
	   // Layout, view and drawable ids are all looked up by name through this helper, so it must
	   // exist before setContentView.
	   resourceHelper = AppHelper.getInstance(getApplicationContext());
	   context = this;
	   
	   setContentView(resourceHelper.getLayoutId("easy3d_gallery"));			
	   	   
       Bundle data = getIntent().getExtras();
       if( data!=null ) {
    	   currentIndex = data.getInt("index");
    	   images       = data.getStringArrayList("images");    	   	    	   
    	   if ( images!=null ) {
    	   }
       }
       	   
       
       // These lookups only work after setContentView has inflated the layout.
       pager        = (AutoScrollViewPager)findViewById(resourceHelper.getViewId("page_top_pager"));
       pointsLayout = (LinearLayout)findViewById(resourceHelper.getViewId("points")); 
       
       // pointViews and adapter must exist before setupPager, because refreshPoints clears
       // pointViews and the pager is given this adapter.
       pointViews   = new LinkedList<ImageView>();
       
       adapter      = new GalleryPagerAdapter(E3dGalleryActivity.this);

	   // One default drawable serves as the loading, empty-URI and failure placeholder. Bitmaps
	   // are cached in memory and on disk, decoded as RGB_565 (2 bytes per pixel) and downsampled
	   // by powers of two.
	   displayOptions = new DisplayImageOptions.Builder()
			.showImageOnFail(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
			.showImageForEmptyUri(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
			.showImageOnLoading(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();		

	   setupPager(data);
	}
	
    @Override
    protected void onPause(){
       super.onPause();
    }
}
