/*
 * Holds one app download: its task type, the AppInfoItem and a Handler. Callers fill in the
 * context, progress bar and save path after construction.
 */
package com.xw.wallpaper.model;

import android.content.Context;
import android.os.Handler;

import com.xw.view.XWProgressBar;

public class DownloadTask
{

    public static final long STATE_NORMAL = 0L;
    public static final long STATE_DOWNLOADING = 1L;
    public DownloadTask(long taskType, AppInfoItem item, Object handler)
    {
        this.taskType = taskType;
        this.item = item;
        // handler must be a Handler or null. Anything else throws ClassCastException.
        this.handler = (Handler)handler;
    }

    public long taskType;
    public AppInfoItem item;
    public Handler handler;
    public Context context;
    public XWProgressBar progressBar;
    public String savePath;
}
