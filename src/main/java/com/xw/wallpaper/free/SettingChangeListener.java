/*
 * Shows the chosen rate name and stores the matching value through RateConfig; dialog events are
 * ignored.
 */
package com.xw.wallpaper.free;

import com.xw.util.AppUtils;
import com.xw.util.RateConfig;

class SettingChangeListener implements RateSelectListener {
    final E3dSettingActivity settingActivity;

    SettingChangeListener(E3dSettingActivity activity) {
        settingActivity = activity;
    }

    @Override
    public void onDialogEvent(int which, String item) {
        // do nothing.
    }

    @Override
    public void onRateSelected(String rateName, int position) {
        if (settingActivity.rateView != null) {
            settingActivity.rateView.setText(rateName);
        }
        // The value "-2" means use the device rate divided by 1000, so 60000 is stored as "60"; a
        // device rate of -1 is stored as "-1".
        if (settingActivity.rateValues[position].equals("-2")) {
            int deviceRate = AppUtils.getDeviceRate(settingActivity.context);
            RateConfig.setRate(deviceRate != -1 ? String.valueOf(deviceRate / 1000) : "-1");
        } else {
            RateConfig.setRate(settingActivity.rateValues[position]);
        }
    }
}
