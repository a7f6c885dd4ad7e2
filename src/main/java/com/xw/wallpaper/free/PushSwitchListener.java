/*
 * Turns push delivery on or off from the settings switch and reports each change as a statistic.
 * When turned on in test mode, it starts the polling service and disables pushManager; otherwise
 * it enables pushManager and stops the polling service, so only one of the two stays active. When
 * turned off, it disables both. The static WallpaperSettings.ENABLE_SPLASH follows the switch.
 */
package com.xw.wallpaper.free;

import android.content.Intent;
import android.widget.CompoundButton;

import com.bririlor.sdk.store.stat.codes.StatChannel;
import com.bririlor.sdk.store.stat.codes.StatObjectType;
import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.xw.push.XWPollingService;
import com.xw.stats.StatisticsReporter;
import com.xw.wallpaper.setting.WallpaperSettings;

class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final E3dSettingActivity settingActivity;

    PushSwitchListener(E3dSettingActivity activity) {
        settingActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            StatisticsReporter.getInstance(settingActivity)
                    .report(0L, StatChannel.MYSHARE.getValue(), StatObjectType.PRODUCT.getValue(), StatPageType.MAIN_PAGE.getValue(),
                            0, 0, 0, StatResult.PUSH_SHOW.getValue());

            // Test mode polls through XWPollingService instead of pushManager, and the isEnabled
            // checks avoid enabling or disabling twice.
            if (WallpaperSettings.ENABLE_TEST_MODE) {
                settingActivity.startService(new Intent(settingActivity.context, XWPollingService.class));
                if (settingActivity.pushManager.isEnabled()) {
                    settingActivity.pushManager.disable();
                }
            } else {
                if (!settingActivity.pushManager.isEnabled()) {
                    settingActivity.pushManager.enable();
                }
                settingActivity.stopService(new Intent(settingActivity.context, XWPollingService.class));
            }

            // Static flag, so the change is seen by any code that reads WallpaperSettings.
            WallpaperSettings.ENABLE_SPLASH = true;

        } else if (checked == false) {
            StatisticsReporter.getInstance(settingActivity)
                    .report(0L, StatChannel.MYSHARE.getValue(), StatObjectType.PRODUCT.getValue(), StatPageType.MAIN_PAGE.getValue(),
                            0, 0, 0, StatResult.PUSH_CLOSE.getValue());

            if (settingActivity.pushManager.isEnabled()) {
                settingActivity.pushManager.disable();
            }
            // The service is stopped even if it was never started.
            settingActivity.stopService(new Intent(settingActivity.context, XWPollingService.class));

            WallpaperSettings.ENABLE_SPLASH = false;
        }
    }
}
