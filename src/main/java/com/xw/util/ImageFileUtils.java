/*
 * Keeps every file of the app, images and APKs alike, in one folder named by AppUtils.APK_DIR at
 * the root of external storage. Other classes get paths from getFile; this class loads and saves
 * bitmaps there by name.
 */
package com.xw.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Images the app keeps by file name in its folder on external storage (splash, share). */
public class ImageFileUtils {

	/** A file in the app's one folder (made if missing), where APKs and images are kept. */
	public static File getFile(String fileName) {
		File dir = new File(Environment.getExternalStorageDirectory(), AppUtils.APK_DIR);
		// The folder is made on every call, so a caller can open the returned file for writing at
		// once; getFile("share.png") gives <external storage>/com.xiangwen/share.png.
		dir.mkdirs();
		return new File(dir, fileName);
	}

	/** The saved image, or null when there is none. */
	public static Bitmap loadBitmap(String fileName) {
		File file = getFile(fileName);
		// A missing file gives null without decoding; decodeFile also gives null for a file it
		// cannot decode.
		return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
	}

	/** Saves the image as PNG; returns its path, or null when it could not be written. */
	public static String saveBitmap(String fileName, Bitmap bitmap) {
		File file = getFile(fileName);
		try {
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so the quality of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			// The absolute path is what share intents and the install step use.
			return file.getAbsolutePath();
		} catch (IOException e) {
			return null;
		}
	}
}
