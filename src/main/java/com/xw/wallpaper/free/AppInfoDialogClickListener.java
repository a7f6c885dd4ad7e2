/*
 * Handles the two buttons of the app-info dialog that E3dMainActivity shows for an AppInfoItem.
 * The OK button dismisses the dialog and then either starts an in-app download, when the item has
 * no link, or hands the link to a store or a browser. The close button only dismisses the dialog.
 * Button ids are looked up by resource name through AppHelper on each click.
 */
package com.xw.wallpaper.free;

import android.view.View;

import com.xw.util.AppHelper;
import com.xw.util.AppPrefs;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

class AppInfoDialogClickListener implements android.view.View.OnClickListener
{
    final E3dMainActivity activity;
    final AppInfoItem item;

    AppInfoDialogClickListener(E3dMainActivity activity, AppInfoItem item)
    {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        if(view.getId() == (AppHelper.getInstance(activity.getApplicationContext())).getViewId("dialog_btn_ok"))
        {
            activity.updateDialog.dismiss();
            // With no link, the host package name is saved under "appStorePkgName" before the
            // download starts, using the activity's handler and the shared dataManager.
            if(!AppUtils.isNotEmpty(item.linkUrl))
            {
                AppPrefs.put(activity.context, "appStorePkgName", activity.context.getPackageName());
                AppUtils.downloadApp(activity.context, activity.context.getPackageName(), item, activity.handler, E3dMainActivity.dataManager);
            } else
            {
                // Links starting with "market:" go to the store app, and any other link opens as a
                // URL.
                if(item.linkUrl.startsWith("market:"))
                {
                    AppUtils.openMarket(activity.context, item.linkUrl);
                } else
                {
                    AppUtils.openUrl(activity.context, item.linkUrl);
                }
            }
        } else
        if(view.getId() == (AppHelper.getInstance(activity.getApplicationContext())).getViewId("dialog_close"))
        {
            activity.updateDialog.dismiss();
            return;
        }
    }


}
