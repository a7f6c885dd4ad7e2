package com.xw.wallpaper.model;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wallpaper.store.view.roundedImageView.RoundedImageView;
import com.xw.view.MTextView;
import com.xw.view.NoScrollListView;

/**
 * View holder for a top-level comment row. It holds the avatar, name, text, time, the nested reply
 * list and the row layout whose background is set on each bind.
 */
class MainCommentHolder
{
    public RoundedImageView photo;
    public TextView userName;
    public MTextView commentText;
    public TextView timeText;
    public NoScrollListView sonList;
    public RelativeLayout mainLayout;

}
