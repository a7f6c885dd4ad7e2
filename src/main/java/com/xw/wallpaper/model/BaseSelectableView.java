/*
 * Shared base for list row objects. It keeps the context, a LayoutInflater built from that
 * context, and a selected flag, and leaves getView to subclasses.
 */
package com.xw.wallpaper.model;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class BaseSelectableView
    implements SelectableView
{
    protected android.view.LayoutInflater inflater;
    /**
     * Only stored and returned here; nothing in this class changes a row's look from it.
     */
    protected boolean selected;
    protected Context context;

    public BaseSelectableView(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public boolean isSelected()
    {
        return selected;
    }

}
