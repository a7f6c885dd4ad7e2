/*
 * Plugs this app's screens into E3dMainActivity: the preview class, the preview action, the app
 * name and the live wallpaper component.
 */
package com.xw.wallpaper.free;

import com.easy3d.core.E3dWallpaperService;

/**
 * The main screen of this app; its wallpaper is the engine's live-wallpaper service.
 */
public class MainActivity extends E3dMainActivity {

	@Override
	public Class getTargetClass() {
		return PreviewActivity.class;
	}

	@Override
	public String getAction() {
		return WallpaperPreviewActivity.ACTION;
	}

	@Override
	protected String getAppName() {
		return getString(resHelper.getStringId("app_name"));
	}

	@Override
	protected void onBeforeSetWallpaper() {
		// Set just before the wallpaper is applied, naming this package's E3dWallpaperService as
		// the live wallpaper.
		liveWallpaperPackage = getPackageName();
		liveWallpaperClass = E3dWallpaperService.class.getName();
	}
}
