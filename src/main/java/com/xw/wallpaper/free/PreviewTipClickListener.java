/*
 * Holds the preview activity and its tip layout; a tap hides the layout and does nothing else.
 */
package com.xw.wallpaper.free;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Hides the preview tip overlay when it is tapped.
 */
class PreviewTipClickListener implements View.OnClickListener {
    final E3dPreviewActivity activity;
    final RelativeLayout tipLayout;

    PreviewTipClickListener(E3dPreviewActivity activity, RelativeLayout tipLayout) {
        this.activity = activity;
        this.tipLayout = tipLayout;
    }

    @Override
    public void onClick(View v) {
        // GONE also takes the tip out of layout, so it no longer covers the preview or takes
        // touches.
        tipLayout.setVisibility(View.GONE);
    }
}
