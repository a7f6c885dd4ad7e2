/* Stand-in for umeng push's PushAgent (com.umeng.message, not served by any registry), under the
 * obfuscated names its callers use: it only keeps whether push is enabled, in the app's preferences;
 * no push channel is opened. */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

public class q {

    private final SharedPreferences prefs;

    private q(Context context) {
        prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    /** The push agent. */
    public static q a(Context context) {
        return new q(context);
    }

    /** Enables push. */
    public void a() {
        prefs.edit().putBoolean("enabled", true).apply();
    }

    /** Disables push. */
    public void b() {
        prefs.edit().putBoolean("enabled", false).apply();
    }

    /** Whether push is enabled. */
    public boolean c() {
        return prefs.getBoolean("enabled", false);
    }
}
