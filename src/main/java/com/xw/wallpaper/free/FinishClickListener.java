/*
 * Closes the wallpaper activity on click. The slide-in-from-left and slide-out-to-right animation
 * ids are set right after finish, so they apply to this exit.
 */
package com.xw.wallpaper.free;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
	final E3dWallpaperBaseActivity wallpaperActivity;

	FinishClickListener(E3dWallpaperBaseActivity activity){
		wallpaperActivity = activity;
	}

	@Override
	public void onClick(View view) {
		wallpaperActivity.finish();
		wallpaperActivity.overridePendingTransition(wallpaperActivity.resHelper.getAnimId("easy3d_slide_in_from_left"),
                wallpaperActivity.resHelper.getAnimId("easy3d_slide_out_to_right"));
	}
	
}
