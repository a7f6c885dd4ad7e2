/*
 * Holds the name view of one rate list row for reuse.
 */
package com.xw.wallpaper.free;

import android.widget.TextView;

public class RateItemHolder {
    public TextView nameView;
}
