/*
 * Wraps the comment text in a SpannableString and scans it for bracketed codes. Each code whose
 * name the app resolves to a drawable gets an image span over it. Codes with no matching drawable
 * keep their plain characters.
 */
package com.android.myshare.comment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats comment text for display: each emoticon code "[name]" whose drawable "name" the app holds
 * is shown as that image; everything else stays text.
 */
public final class CommentFormatter {

    /**
     * Group 1 is the name between the brackets, and only lowercase letters, digits and underscores
     * match, so "[Smile]" or "[a-b]" stays as text.
     */
    private static final Pattern EMOTICON = Pattern.compile("\\[([a-z0-9_]+)\\]");

    private CommentFormatter() {
    }

    public static CharSequence format(Context context, String text) {
        SpannableString formatted = new SpannableString(text);
        Resources res = context.getResources();
        Matcher matcher = EMOTICON.matcher(text);
        while (matcher.find()) {
            // getIdentifier returns 0 when the package has no drawable of that name, which the
            // check below turns into leaving the code as text.
            int id = res.getIdentifier(matcher.group(1), "drawable", context.getPackageName());
            if (id != 0) {
                Drawable image = res.getDrawable(id);
                // ImageSpan sizes itself from the drawable's bounds, so they are set to the
                // image's own width and height before the span is made.
                image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
                // The span runs from the match's start to its end, brackets included, so the whole
                // code is drawn as the image.
                formatted.setSpan(new ImageSpan(image, ImageSpan.ALIGN_BOTTOM), matcher.start(),
                        matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return formatted;
    }
}
