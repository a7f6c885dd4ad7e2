/*
 * Downloads an image over HTTP into a temporary ".part" file beside the target and renames it to
 * the real name once the whole body is written. On any IOException the partial file is deleted, so
 * the target name is either absent, the previous image, or a complete new one.
 */
package com.xw.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches the server's splash image and keeps it under the file name ImageFileUtils reads. */
public class SplashReporter {

	/**
	 * Runs on the caller's thread (a worker); a failed fetch leaves no file behind. The image is
	 * written beside its name and renamed once whole, so a reader never sees half of it.
	 */
	public static void report(String url, String fileName) {
		// For fileName "splash.png" the bytes go to "splash.png.part" in the same folder, so the
		// rename stays within one directory.
		File file = ImageFileUtils.getFile(fileName + ".part");
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// getInputStream throws an IOException for an HTTP error status, which sends control
			// to the delete below.
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int count;
			// read returns -1 at the end of the stream, which ends the loop.
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
			out.close();
			in.close();
			connection.disconnect();
			// The rename only runs after both streams are closed, so the file under the real name
			// is complete.
			file.renameTo(ImageFileUtils.getFile(fileName));
		} catch (IOException e) {
			file.delete();
		}
	}
}
