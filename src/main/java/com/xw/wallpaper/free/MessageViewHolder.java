/*
 * Caches a message row's content and time views and fills them from the current cursor row on each
 * bind.
 */
package com.xw.wallpaper.free;

import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.xw.provider.MessageColumn;

class MessageViewHolder {
    final MessageActivity activity;
    private int position;
    private TextView contentView;
    private TextView timeView;

    /**
     * The buffers are reused on every bind, so text is copied without creating a new String per
     * row. 200 and 20 are starting sizes, and copyStringToBuffer swaps in a larger array when a
     * value is longer.
     */
    private CharArrayBuffer contentBuffer;
    private CharArrayBuffer timeBuffer;

    public MessageViewHolder(final MessageActivity activity, View view) {
        this.activity = activity;
        this.position = -1;
        contentView = (TextView) view.findViewById(activity.resources.getViewId("tvContent"));
        timeView = (TextView) view.findViewById(activity.resources.getViewId("tvTime"));

        contentBuffer = new CharArrayBuffer(200);
        timeBuffer = new CharArrayBuffer(20);
    }

    public int getPosition() {
        return position;
    }

    public void bind(Cursor cursor) {
        cursor.copyStringToBuffer(MessageColumn.RECEIVE_TIME.getIndex(), timeBuffer);
        timeView.setText(timeBuffer.data, 0, timeBuffer.sizeCopied);

        cursor.copyStringToBuffer(MessageColumn.CONTENT.getIndex(), contentBuffer);
        // Links in the content are detected and made clickable by the link movement method.
        contentView.setAutoLinkMask(Linkify.ALL);
        contentView.setText(contentBuffer.data, 0, contentBuffer.sizeCopied);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        // Holds the row's ID column, not its list position; it stays -1 until the first bind.
        position = cursor.getInt(MessageColumn.ID.getIndex());
    }
}
