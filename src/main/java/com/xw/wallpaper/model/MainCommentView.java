/*
 * Builds a top-level comment row and its nested replies. getView picks the comment at position
 * modulo the list size and inflates "item_main_comment", or reuses a recycled row through its
 * MainCommentHolder tag. It sets the row background and rebuilds the reply adapter with one
 * ChildCommentView per reply. It then fills in the name, the text (spaces collapsed, then run
 * through CommentFormatter) and the time, and loads the avatar with Universal Image Loader using
 * displayOptions.
 */
package com.xw.wallpaper.model;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.myshare.comment.CommentFormatter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wallpaper.store.view.roundedImageView.RoundedImageView;
import com.xw.applist.ScrollAwareAdapter;
import com.xw.util.AppHelper;
import com.xw.view.MTextView;
import com.xw.view.NoScrollListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MainCommentView extends BaseSelectableView
{
    private Activity activity;
    private AppHelper resourceHelper;
    public ArrayList comments;
    private ArrayList sonItems;
    private ScrollAwareAdapter sonAdapter;
    /**
     * Set by callers; when true, every row gets the "preview_item_bg" colour.
     */
    public boolean highlightBackground;
    private MainCommentHolder holder;
    protected ImageLoader imageLoader;
    /**
     * Passed to displayImage for avatars; stays null until a caller sets it.
     */
    public DisplayImageOptions displayOptions;

    public MainCommentView(Activity activity)
    {
       super(activity);
        highlightBackground = false;
        holder = null;
        imageLoader = ImageLoader.getInstance();
        this.activity = activity;
        resourceHelper = AppHelper.getInstance(activity);
    }


    @Override
    public View getView(View convertView, int position)
    {
        View view;
        // The modulo wraps any position onto the list; for example, position 5 with 3 comments
        // shows comment 2. An empty list throws ArithmeticException from the division by zero.
        CommentInfo item = (CommentInfo)comments.get(position%(comments.size()));
        if(convertView == null)
        {
            view = LayoutInflater.from(activity).inflate(resourceHelper.getLayoutId("item_main_comment"), null);
            holder = new MainCommentHolder();
            holder.photo = (RoundedImageView)view.findViewById(resourceHelper.getViewId("photo"));
            holder.photo.setCornerRadius(resourceHelper.getDimension("imageview_corenr"));
            holder.userName = (TextView)view.findViewById(resourceHelper.getViewId("user"));
            holder.commentText = (MTextView)view.findViewById(resourceHelper.getViewId("comment"));
            holder.timeText = (TextView)view.findViewById(resourceHelper.getViewId("commentTime"));
            holder.sonList = (NoScrollListView)view.findViewById(resourceHelper.getViewId("son_list"));
            holder.mainLayout = (RelativeLayout)view.findViewById(resourceHelper.getViewId("main_relative"));
            view.setTag(holder);
        } else
        {
            view = convertView;
            holder = (MainCommentHolder)view.getTag();
        }
        // The selector is set on every bind, so reply rows show no press highlight, even in a
        // recycled row.
        holder.sonList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // A recycled row is cleared again when highlightBackground is false.
        if(highlightBackground)
        {
            holder.mainLayout.setBackgroundColor(activity.getResources().getColor(resourceHelper.getColorId("preview_item_bg")));
        } else
        {
            holder.mainLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        // A new list and adapter are built on every bind, so a recycled row never keeps the
        // previous comment's replies. With no replies, the adapter gets an empty list.
        sonItems = new ArrayList();
        ChildCommentView childComment = null;
        
        // one child view per reply, each sharing the full reply list
        if(null != item && null != item.replies && 0 != item.replies.size())
        {
            
            int count = item.replies.size();
            for(int i = 0; i < count; i++)
            {
                childComment = new ChildCommentView(activity);
                childComment.comments = item.replies;
                // Each child gets the parent comment's position, not its own reply index.
                childComment.position = position;
                sonItems.add(childComment);
            }
        }        
        sonAdapter = new ScrollAwareAdapter(sonItems, holder.sonList);
        holder.sonList.setAdapter(sonAdapter);
        // item and item.user must be non-null here.
        holder.userName.setText(item.user.nickName);
        String comment = item.content.trim().replaceAll(" +", " ");
        holder.commentText.setMText(CommentFormatter.format(activity, comment));
        // The timestamp is read as milliseconds since the epoch and shown as year-month-day
        // hour:minute on a 24-hour clock, in the device's default locale.
        holder.timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(item.timestamp)));
        imageLoader.displayImage(item.user.avatarUrl, holder.photo, displayOptions);
        return view;
    }

}
