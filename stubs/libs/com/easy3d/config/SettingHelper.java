/* Stand-in for the easy3d engine's SettingHelper (com.easy3d.config, not served by any registry): a
 * scene's settings are the preferences stored under its key. */
package com.easy3d.config;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingHelper {

    public static final String DEFAULT_KEY = "easy3d_default_setting";

    public static SharedPreferences loadSettingItem(Context context, String key) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }
}
