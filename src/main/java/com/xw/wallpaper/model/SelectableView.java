/*
 * Contract for list row objects: a selected flag, plus getView, which builds or rebinds a row from
 * a recycled view and a position.
 */
package com.xw.wallpaper.model;

import android.view.View;

public interface SelectableView
{
    public abstract void setSelected(boolean flag);

    public abstract boolean isSelected();

    public abstract View getView(View view, int i);
}
