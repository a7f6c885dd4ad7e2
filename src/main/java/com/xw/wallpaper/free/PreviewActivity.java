/*
 * Fills in E3dPreviewActivity's hooks for this app: a new JellyFishRenderer, the
 * WallpaperPreviewActivity action and class, and this package's E3dWallpaperService as the
 * wallpaper to set.
 */
package com.xw.wallpaper.free;

import com.easy3d.core.JellyFishRenderer;
import com.easy3d.core.E3dWallpaperService;

/**
 * The 3D preview of this app's own wallpaper.
 */
public class PreviewActivity extends E3dPreviewActivity {

    /**
     * Empty, so no preview setup is added beyond what E3dPreviewActivity does.
     */
    @Override
    protected void initPreview() {
    }

    /**
     * Empty: nothing extra is released here.
     */
    @Override
    protected void releaseResources() {
    }

    @Override
    public Class getPreviewClass() {
        return WallpaperPreviewActivity.class;
    }

    @Override
    protected void onBeforeSetWallpaper() {
        // Runs before the wallpaper is set, pointing it at this package's own service.
        wallpaperPackage = getPackageName();
        wallpaperClassName = E3dWallpaperService.class.getName();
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
    protected JellyFishRenderer createRenderer() {
        return new JellyFishRenderer();
    }
}
