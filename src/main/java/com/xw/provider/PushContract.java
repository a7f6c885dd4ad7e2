/*
 * Fixed names shared by PushProvider and the code that reads and writes messages.
 */
package com.xw.provider;

import android.net.Uri;

/**
 * Where the push messages are kept: PushProvider's authority, its messages URI and the columns a
 * message list reads, in MessageColumn order.
 */
public final class PushContract {
    public static final String AUTHORITY = "com.xw.wallpaper.free.push";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/messages");
    /**
     * ID, CONTENT and RECEIVE_TIME here become cursor indexes 0, 1 and 2.
     */
    public static final String[] PROJECTION = {PushColumns.ID, PushColumns.CONTENT, PushColumns.RECEIVE_TIME};

    private PushContract() {
    }
}
