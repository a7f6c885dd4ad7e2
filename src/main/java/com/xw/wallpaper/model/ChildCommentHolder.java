/*
 * View holder for one reply row. It is stored as the row's tag so that a recycled row skips
 * findViewById.
 */
package com.xw.wallpaper.model;

import android.view.View;

import com.xw.view.MTextView;

class ChildCommentHolder
{
    public View container;
    public MTextView nameText;

}
