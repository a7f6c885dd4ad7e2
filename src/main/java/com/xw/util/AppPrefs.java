/*
 * Reads and writes typed values in one private preferences file, "app_prefs", through static
 * helpers that each fetch it again from the given context. Every put runs its own commit, so three
 * puts in a row mean three separate writes to storage. Each getter returns the caller's default
 * when the key is absent.
 */
package com.xw.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared key-value settings (download ids, preview choice, store package...). */
public class AppPrefs {

	private static final String PREFS_NAME = "app_prefs";

	private static SharedPreferences prefs(Context context) {
		// MODE_PRIVATE keeps the file readable only by this app's own user id.
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void put(Context context, String key, String value) {
		// commit writes to storage before returning, so a value put here can be read back at once,
		// even from another process start; the boolean it returns is not passed on.
		prefs(context).edit().putString(key, value).commit();
	}

	public static void put(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	public static void put(Context context, String key, long value) {
		prefs(context).edit().putLong(key, value).commit();
	}

	public static void put(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static String getString(Context context, String key, String defValue) {
		// Reading a key with a getter of another type than it was stored with throws
		// ClassCastException, as SharedPreferences does, so one key must keep one type.
		return prefs(context).getString(key, defValue);
	}

	public static int getInt(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static long getLong(Context context, String key, long defValue) {
		return prefs(context).getLong(key, defValue);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}
}
