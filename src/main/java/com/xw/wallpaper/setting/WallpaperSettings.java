/*
 * Holds app-wide feature flags and tuning values as mutable static fields with built-in defaults.
 * Only the three page-visibility flags are persisted: saveConfig writes them from a UISettings to
 * a private SharedPreferences file, and loadConfig copies them back into the static fields.
 * Callers should run loadConfig before reading those flags, or they see the defaults.
 */
package com.xw.wallpaper.setting;

import android.content.Context;
import android.content.SharedPreferences;

public class WallpaperSettings {

	/*
	 * The release version name of APP
	 */
	public static final String RELEASE_VERSION_NAME = "0.4.4-1";

	/*
	 * The activated version name of APP
	 */
	public static final String VERSION_NAME = RELEASE_VERSION_NAME;

	/*
	 * The activated version code of APP
	 */
	public static final int VERSION_CODE = 12;

	/**
	 * Non-final statics shared by the whole process; loadConfig overwrites this flag,
	 * SHOW_RECOMMEND_PAGE and SHOW_LATEST_PAGE, and leaves the rest at these values.
	 */
	public static boolean ENABLE_DRAWER_PAGE = true;
	public static boolean DEBUG_MODE = false;
	public static boolean ENABLE_ANALYTICS = false;
	public static boolean ENABLE_AD = true;
	public static boolean ENABLE_UPDATE_CHECK = false;
	public static int THEME_MODE = 1;
	public static boolean SHOW_RECOMMEND_PAGE = true;
	public static int GRID_COLUMNS = 1;
	public static int START_PAGE_INDEX = 0;
	public static boolean SHOW_LATEST_PAGE = true;
	public static boolean ENABLE_PUSH = true;
	public static boolean ENABLE_CACHE = true;
	public static boolean ENABLE_SHARE = false;
	public static boolean ENABLE_RATING = false;
	public static boolean ENABLE_SEARCH = true;
	public static boolean ENABLE_FAVORITES = true;
	public static boolean ENABLE_OFFLINE = false;
	public static boolean ENABLE_NOTIFICATION = true;
	public static boolean ENABLE_AUTO_SET = true;
	public static boolean ENABLE_PREVIEW = false;
	public static boolean ENABLE_CATEGORY = true;
	public static boolean ENABLE_TAGS = true;
	public static boolean ENABLE_COMMENTS = true;
	public static boolean ENABLE_DOWNLOAD = true;
	public static boolean ENABLE_SHORTCUT = true;
	public static boolean ENABLE_WIDGET = true;
	public static boolean ENABLE_LOCK_SCREEN = true;
	public static boolean ENABLE_HD_IMAGES = true;
	public static int RETRY_COUNT = 0;
	public static int SYNC_INTERVAL_INDEX = 0;
	public static int IMAGE_QUALITY = 2;
	public static int CACHE_POLICY = 2;
	public static boolean ENABLE_LOGGING = true;

	public static boolean ENABLE_TEST_MODE = false;
	public static boolean ENABLE_SPLASH = true;
	public static boolean ENABLE_GUIDE = false;
	public static boolean ENABLE_REFERRAL = true;
	public static boolean ENABLE_EXTRA_OPTION = false;
	public static int EXTRA_OPTION_VALUE = 0;
	
	public static int REQUEST_TIMEOUT_MS = 10000;
	
	public static boolean ENABLE_BETA = false;

	private static final String PREFERENCES_WALLPAPER_CONFIG = "preferences_wallpaper_config";
	/**
	 * Marker key that tells a saved false apart from a config that was never saved.
	 */
	private static final String PREF_KEY_WALLPAPER_CONFIG_IS_SET = "wp_config_is_set";
	private static final String PREF_KEY_SHOW_DRAWER_PAGE = "wp_show_drawer_page";
	private static final String PREF_KEY_SHOW_RECOMMEND_PAGE = "wp_show_recommend_page";
	private static final String PREF_KEY_SHOW_LATEST_PAGE = "wp_show_latest_page";

	public static void loadConfig(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				PREFERENCES_WALLPAPER_CONFIG, Context.MODE_PRIVATE);

		// On a fresh install the marker is missing and getBoolean returns false, so
		// ENABLE_DRAWER_PAGE keeps its default true; after saveConfig with showDrawerPage false,
		// the marker is true and the flag becomes false.
		if (prefs.getBoolean(PREF_KEY_WALLPAPER_CONFIG_IS_SET, false)) {
			// The false fallbacks only apply if the marker exists without its page key, since
			// saveConfig writes all four keys together.
			ENABLE_DRAWER_PAGE = prefs.getBoolean(PREF_KEY_SHOW_DRAWER_PAGE, false);
			SHOW_RECOMMEND_PAGE = prefs.getBoolean(PREF_KEY_SHOW_RECOMMEND_PAGE, false);
			SHOW_LATEST_PAGE = prefs.getBoolean(PREF_KEY_SHOW_LATEST_PAGE, false);
		}
	}

	/**
	 * Writes preferences only and does not touch the static fields, so the in-memory flags change
	 * only after the next loadConfig; s must not be null.
	 */
	public static void saveConfig(Context context, UISettings s) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				PREFERENCES_WALLPAPER_CONFIG, Context.MODE_PRIVATE).edit();
		editor.putBoolean(PREF_KEY_WALLPAPER_CONFIG_IS_SET, true);
		editor.putBoolean(PREF_KEY_SHOW_DRAWER_PAGE, s.showDrawerPage);
		editor.putBoolean(PREF_KEY_SHOW_RECOMMEND_PAGE, s.showRecommendPage);
		editor.putBoolean(PREF_KEY_SHOW_LATEST_PAGE, s.showLatestPage);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

}
