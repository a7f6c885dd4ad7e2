/*
 * A plain holder: callers fill both public fields and read them directly.
 */
package com.xw.util;

/** One download's state as DownloadManager reports it: status (STATUS_*) and percent done. */
public class DownloadStatus {
	public int status;
	public int progress;
}
