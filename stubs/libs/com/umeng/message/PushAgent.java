/* Stand-in for umeng push's PushAgent (com.umeng.message, not served by any registry): it only keeps
 * whether push is enabled, in the app's preferences; no push channel is opened. */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

public class PushAgent {

    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    /** The push agent. */
    public static PushAgent getInstance(Context context) {
        // Returns a new object on each call, unlike umeng's single shared agent; all instances
        // share one preferences file.
        return new PushAgent(context);
    }

    /** Enables push. */
    public void enable() {
        prefs.edit().putBoolean("enabled", true).apply();
    }

    /** Disables push. */
    public void disable() {
        prefs.edit().putBoolean("enabled", false).apply();
    }

    /** Whether push is enabled. */
    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }
}
