/*
 * Builds its layout in code in the constructor: a horizontal row with a spinner then a text view,
 * centred vertically, while the theme passed in styles the window. The message can be set from a
 * resource id or a string at any time after construction, before or after show.
 */
package com.xw.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog with a spinner and a message, shown while a request runs. */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(new ProgressBar(context));
        // The field is set here once and reused by both setMessage overloads.
        messageView = new TextView(context);
        content.addView(messageView);
        setContentView(content);
    }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
