/*
 * Builds one reply row inside a main comment's reply list. getView inflates "item_child_comment",
 * or reuses a recycled row through its ChildCommentHolder tag. It then picks a background by
 * position and shows the reply at that position as the author's name followed by the reply text,
 * formatted by CommentFormatter.
 */
package com.xw.wallpaper.model;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.android.myshare.comment.CommentFormatter;
import com.xw.util.AppHelper;
import com.xw.view.MTextView;

import java.util.ArrayList;

public class ChildCommentView extends BaseSelectableView
{
    private Activity activity;
    private AppHelper resourceHelper;
    /**
     * Set by MainCommentView to the parent comment's position; getView reads its position
     * argument, not this field.
     */
    public int position;
    /**
     * The parent comment's full list of CommentInfo replies. getView indexes it by the row
     * position, so that position must be below its size.
     */
    public ArrayList comments;
    private ChildCommentHolder holder;

    public ChildCommentView(Activity activity)
    {
       super(activity);
        holder = null;
        this.activity = activity;
        resourceHelper = AppHelper.getInstance(activity);
    }


    @Override
    public View getView(View  convertView, int position)
    {
         View view  = null;
        if(convertView == null)
        {
            view = LayoutInflater.from(activity).inflate(resourceHelper.getLayoutId("item_child_comment"), null);
            holder = new ChildCommentHolder();
            holder.container = view.findViewById(resourceHelper.getViewId("son_item"));
            holder.nameText = (MTextView)view.findViewById(resourceHelper.getViewId("username"));
            view.setTag(holder);
        } else
        {
            view = convertView;
            holder = (ChildCommentHolder)view.getTag();
        }
        
        // The first reply row gets the "pingl" background, and later rows get the selector
        // background.
        if(0 == position)
        {
            holder.container.setBackgroundResource(resourceHelper.getDrawableId("pingl"));
        } else
        {
            holder.container.setBackgroundResource(resourceHelper.getDrawableId("comment_son_item_selector"));
        }
        
        CommentInfo item = (CommentInfo)comments.get(position);
        // The name is wrapped in grey, then followed by non-breaking spaces around a colon
        // (&#058;).
        android.text.Spanned from = Html.fromHtml((new StringBuilder("<font color='#666666'>")).append(item.user.nickName).append("</font>&#160;&#160;&#058;&#160;&#160;").toString());
        // StringBuilder keeps only the characters of the Spanned, so the result is plain text. The
        // regex matches only ordinary spaces, so the non-breaking spaces around the colon survive
        // while other runs shrink, e.g. "a   b" becomes "a b".
        String txt = new StringBuilder().append(from).append(item.content).toString().replaceAll(" +", " ");
        holder.nameText.setMText(CommentFormatter.format(activity, txt));
        return view;
    }

}
