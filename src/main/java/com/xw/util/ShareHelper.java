/*
 * Grabs the current wallpaper frame from the renderer, saves it to share.png, and opens
 * ShareDialog on the hosting activity with that path, the text and the share link kept in the
 * "requestinfo" preferences. The context has to be the FragmentActivity, since the dialog is shown
 * through its support fragment manager.
 */
package com.xw.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.easy3d.core.JellyFishGLSurfaceView20;
import com.easy3d.core.JellyFishRenderer;
import com.xw.wallpaper.ui.ShareDialog;

/** Shares a screenshot of the wallpaper preview through the share dialog. */
public class ShareHelper {

	/** context must be the FragmentActivity showing glView. */
	public static void shareScreenshot(Context context, JellyFishGLSurfaceView20 glView,
			JellyFishRenderer renderer, String appName, String text) {
		// A GL view holds no frame to draw: the renderer renders one at the view's size.
		Bitmap bitmap = renderer.takeScreenshot(Math.max(glView.getWidth(), 1),
				Math.max(glView.getHeight(), 1));
		// path is null when the PNG could not be written, and it is handed on as is.
		String path = ImageFileUtils.saveBitmap("share.png", bitmap);
		// The share link comes with the app's extra data from the server (request 13).
		String shareUrl = context.getSharedPreferences("requestinfo", Context.MODE_PRIVATE)
				.getString("shareUrl", "");
		// An empty or null text falls back to the app name.
		String description = TextUtils.isEmpty(text) ? appName : text;
		ShareDialog.newInstance(path, description, shareUrl, shareUrl).show(
				((FragmentActivity) context).getSupportFragmentManager(), ShareDialog.TAG);
	}
}
