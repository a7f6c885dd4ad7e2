/*
 * Uses a new JellyFishRenderer for previews of wallpapers picked from a list.
 */
package com.xw.wallpaper.free;

import com.easy3d.core.JellyFishRenderer;

/**
 * The preview of a wallpaper picked in a list; the manifest opens it on ACTION.
 */
public class WallpaperPreviewActivity extends LWPPreviewActivity {
    /**
     * MainActivity and PreviewActivity return this from getAction; the manifest's intent filter
     * must hold the same string.
     */
    public static final String ACTION = "com.xw.wallpaper.free.action.WALLPAPER_PREVIEW";

    @Override
    protected JellyFishRenderer createRenderer() {
        return new JellyFishRenderer();
    }
}
