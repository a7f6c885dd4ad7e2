/*
 * Handles clicks for several settings rows with one listener, telling them apart by comparing the
 * clicked view's id with ids that resHelper looks up by name. It toggles the logo switch, opens
 * feedback, opens the about target or shows the power-saving dialog.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.xw.util.AppUtils;

class SettingClickListener implements View.OnClickListener {
    final E3dSettingActivity settingActivity;

    SettingClickListener(E3dSettingActivity activity){
        settingActivity = activity;
    }
    @Override
    public void onClick(View ourButton) {
        // The logo row counts only while displayLogoEnabled is true; otherwise the click falls
        // through to the other id checks.
        if (settingActivity.displayLogoEnabled && ourButton.getId() == settingActivity.resHelper.getViewId("rl_display_logo")) {
            if (settingActivity.logoSwitch != null) {
                settingActivity.logoSwitch.toggle();
            }
        } else if (ourButton.getId() == settingActivity.resHelper.getViewId("opinion")) {
            settingActivity.opinionHelper.openFeedback();
            settingActivity.overridePendingTransition(settingActivity.resHelper.getAnimId("easy3d_slide_in_from_right"), settingActivity.resHelper.getAnimId("easy3d_slide_out_to_left"));
        } else if (ourButton.getId() == settingActivity.resHelper.getViewId("about")) {
            SharedPreferences prefs = settingActivity.getSharedPreferences("preferences_wallpaper_config", Context.MODE_PRIVATE);
            // A saved preference flag decides whether "about" opens a website URL or the in-app
            // about screen.
            if (prefs.getBoolean("wp_offiwebsite_for_aboutus", false)) {
                short regionCode = AppUtils.getVersionLang();
                // A saved URL wins; without one, the default depends on whether getVersionLang
                // returns 2 or 3.
                String string = prefs.getString("wp_official_website", regionCode == 2 || regionCode == 3 ? "http://www.livewall.example" : "http://www.officialsite.example");
                AppUtils.openUrl(settingActivity.context, string);
            } else {

                // About
                if (E3dAboutActivity.class != null) {
                    Intent intent = new Intent();
                    intent.setClass(settingActivity.context, E3dAboutActivity.class);
                    settingActivity.startActivity(intent);
                    settingActivity.overridePendingTransition(settingActivity.resHelper.getAnimId("easy3d_slide_in_from_right"), settingActivity.resHelper.getAnimId("easy3d_slide_out_to_left"));
                }
            }
        } else if (ourButton.getId() == settingActivity.resHelper.getViewId("power_saving_rl") && settingActivity.powerSavingDialog != null) {
            settingActivity.powerSavingDialog.show();
        }
    }
}
