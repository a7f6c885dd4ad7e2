/*
 * Closes the share-info screen when the "returntoup" view is clicked and sets a
 * slide-in-from-left, slide-out-to-right transition. Ids come from the activity's resHelper by
 * name, and clicks on other views are ignored.
 */
package com.xw.wallpaper.free;

import android.view.View;

class ShareInfoReturnClickListener implements android.view.View.OnClickListener
{
    final E3dMyShareInfoActivity activity;

    ShareInfoReturnClickListener(E3dMyShareInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if(view.getId() == activity.resHelper.getViewId("returntoup"))
        {
            activity.finish();
            activity.overridePendingTransition(activity.resHelper.getAnimId("easy3d_slide_in_from_left"), activity.resHelper.getAnimId("easy3d_slide_out_to_right"));
        }
    }
}
