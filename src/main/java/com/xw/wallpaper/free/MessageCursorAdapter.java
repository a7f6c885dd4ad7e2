/*
 * Binds message rows from a cursor to inflated message_item views, keeping a MessageViewHolder on
 * each view.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

class MessageCursorAdapter extends CursorAdapter {
    final MessageActivity activity;

    public MessageCursorAdapter(final MessageActivity activity, Context context) {
        // Starts with no cursor and no automatic requery, so the list stays empty until a cursor
        // is supplied.
        super(context, null, false);
        this.activity = activity;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The tag set in newView is always present here, since every row view comes from newView.
        MessageViewHolder holder = (MessageViewHolder) view.getTag();
        holder.bind(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(activity.resources.getLayoutId("message_item"), null);
        MessageViewHolder holder = new MessageViewHolder(activity, view);
        view.setTag(holder);
        return view;
    }
}
