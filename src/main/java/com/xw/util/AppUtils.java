/*
 * Static helpers, grouped by topic, that the screens call with a Context. Downloads run from
 * startDownload, downloadApp or launchOrDownload into enqueue. enqueue builds a DownloadManager
 * request for a file in ImageFileUtils' folder and registers it with the caller's AdManager, along
 * with a main-thread handler that installs the APK or passes a failure on. The share methods all
 * build one ACTION_SEND intent in share, aimed at a given package or at a chooser.
 */
package com.xw.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.xw.wallpaper.model.AppInfoItem;
import com.xw.wallpaper.model.DownloadTask;

import java.io.File;
import java.util.Locale;

/** Static helpers shared by the screens: device and app facts, links, downloads, sharing. */
public class AppUtils {

	/** The one folder (under external storage) that downloaded APKs are saved in. */
	public static final String APK_DIR = "com.xiangwen";

	// ---- device and app

	public static String getDeviceId(Context context) {
		// Reads the secure setting ANDROID_ID through the context's content resolver.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	/** 1 for English (and any language but Chinese), 2 for simplified Chinese, 3 for other Chinese. */
	public static short getVersionLang() {
		Locale locale = Locale.getDefault();
		if (!"zh".equals(locale.getLanguage())) {
			return 1;
		}
		// A zh_CN locale gives 2, zh_TW gives 3 and en_US gives 1; a zh locale with no country
		// also gives 3.
		return (short) ("CN".equals(locale.getCountry()) ? 2 : 3);
	}

	public static String getMetaData(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares no meta-data; any value comes back
			// through toString, so an integer entry of 5 is returned as "5".
			Object value = info.metaData == null ? null : info.metaData.get(name);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** The app's own package, or null. */
	public static PackageInfo getPackageInfo(Context context) {
		return getPackageInfo(context, context.getPackageName());
	}

	/** An installed package, or null when it is not installed. */
	public static PackageInfo getPackageInfo(Context context, String packageName) {
		try {
			// Flags 0 asks for the basic fields only, which is enough for versionCode and
			// versionName.
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** The package inside an APK file, or null when the file is not a whole APK. */
	public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
		return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
	}

	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		// 0 stands for an unknown version when the app's own package info cannot be read.
		return info == null ? 0 : info.versionCode;
	}

	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? null : info.versionName;
	}

	public static boolean hasPermission(Context context, String permission) {
		// checkCallingOrSelfPermission counts the app's own grants as well as those of a calling
		// process.
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean isIntentAvailable(Context context, Intent intent) {
		// MATCH_DEFAULT_ONLY limits the match to activities that take CATEGORY_DEFAULT, the same
		// set that startActivity resolves against.
		return !context.getPackageManager().queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}

	public static Intent getLaunchIntent(Context context, String packageName) {
		return context.getPackageManager().getLaunchIntentForPackage(packageName);
	}

	public static boolean launchApp(Context context, String packageName) {
		Intent intent = getLaunchIntent(context, packageName);
		// A null launch intent means the package is not installed or has no launcher activity; the
		// caller learns this from the false result.
		if (intent == null) {
			return false;
		}
		// FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the app.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return true;
	}

	// ---- screen

	public static Point getScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// The size in pixels comes from the resources' display metrics, which follow the current
		// orientation.
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	public static int widthByRatio(Context context, double ratio) {
		// A width of 1080 and a ratio of 0.5 give 540; the cast drops any fraction.
		return (int) (getScreenSize(context).x * ratio);
	}

	/** The width of one thumbnail of a three-column grid. */
	public static int getThumbnailWidth(Context context, int screenWidth) {
		// Integer division drops the remainder: a width of 1000 gives 333 for each column.
		return screenWidth / 3;
	}

	/** The display's refresh rate times 1000, or -1 when unknown. */
	public static int getDeviceRate(Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		float rate = display == null ? 0 : display.getRefreshRate();
		// A 60 Hz display gives 60000; a missing display or a rate of 0 gives -1.
		return rate > 0 ? (int) (rate * 1000) : -1;
	}

	public static void refreshView(View view) {
		if (view != null) {
			view.invalidate();
		}
	}

	public static void showNetworkError(Context context) {
		// The message's string id is looked up by name through AppHelper.
		Toast.makeText(context, AppHelper.getInstance(context).getStringId("network_error"),
				Toast.LENGTH_SHORT).show();
	}

	// ---- links

	public static boolean isNotEmpty(String value) {
		// A string that is only whitespace counts as empty.
		return value != null && value.trim().length() != 0;
	}

	/** A store link to open (a "market:" link or an app store's web page) rather than an APK to download. */
	public static boolean isUrl(String link) {
		if (!isNotEmpty(link)) {
			return false;
		}
		// Lower-casing with Locale.US keeps the match case-blind whatever the device language is.
		String lower = link.toLowerCase(Locale.US);
		return lower.startsWith("market:") || "play.google.com".equals(Uri.parse(lower).getHost());
	}

	/** Opens the store on a "market:" link or on a package name. */
	public static void openMarket(Context context, String linkOrPackage) {
		String link = linkOrPackage.startsWith("market:") ? linkOrPackage
				: "market://details?id=" + linkOrPackage;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		// NEW_TASK lets a non-Activity context open the store.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	// ---- downloads

	/** Downloads url into the APK folder as fileName; handler hears how it goes. */
	public static void startDownload(AdManager manager, Context context, String packageName,
			String url, String fileName, Handler handler) {
		// The item carries only the package and the URL, which is all that enqueue and the later
		// install need.
		AppInfoItem item = new AppInfoItem();
		item.packageName = packageName;
		item.downloadUrl = url;
		enqueue(manager, context, item, fileName, handler);
	}

	/** Downloads the item's APK into the APK folder as packageName.apk. */
	public static void downloadApp(Context context, String packageName, AppInfoItem item,
			Handler handler, AdManager manager) {
		// The file name comes from the package, so "pkg.name" is saved as "pkg.name.apk" and a
		// second download of it reuses that path.
		enqueue(manager, context, item, packageName + ".apk", handler);
	}

	/** Starts the installed app, or else downloads it. */
	public static void launchOrDownload(Context context, String packageName, AppInfoItem item,
			Handler handler, AdManager manager) {
		// launchApp returns false when the package has no launch intent, and only then does the
		// download start.
		if (!launchApp(context, packageName)) {
			downloadApp(context, packageName, item, handler, manager);
		}
	}

	/**
	 * Starts the download; when it completes its APK is installed, and when it fails the caller's
	 * handler gets message 1, which the screens show as a network error.
	 */
	private static void enqueue(AdManager manager, final Context context, AppInfoItem item,
			String fileName, final Handler handler) {
		// The file is resolved once, so the handler below installs from the same path the request
		// writes to.
		final File file = ImageFileUtils.getFile(fileName);
		// Bound to the main looper, so the install and the message to the caller run on the UI
		// thread. what 1 means the download finished; what 2 is sent on to the caller as its own
		// what 1.
		Handler done = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					ApkInstaller.install(context, file.getAbsolutePath());
				} else if (msg.what == 2 && handler != null) {
					handler.sendEmptyMessage(1);
				}
			}
		};
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(item.downloadUrl));
		// Hiding the system notification is only asked for when the app holds that permission;
		// without it the request keeps its default visibility.
		if (hasPermission(context, "android.permission.DOWNLOAD_WITHOUT_NOTIFICATION")) {
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
		}
		// Both Wi-Fi and mobile data are allowed, so the download does not wait for Wi-Fi.
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
				| DownloadManager.Request.NETWORK_MOBILE);
		// Android 10 and later refuse a non-standard public directory; the file path names it.
		request.setDestinationUri(Uri.fromFile(file));
		// enqueue returns the download's id, and the task holding the item and the done handler is
		// registered under that id.
		manager.registerTask(manager.enqueue(request), new DownloadTask(0L, item, done));
	}

	// ---- sharing

	public static boolean shareImageToWeixin(Activity activity, Uri image, String text) {
		// With no image nothing is sent and the result is false.
		return image != null && share(activity, "com.tencent.mm", image, text);
	}

	public static void shareWebPageToWeixin(Activity activity, String pageUrl, String link,
			Bitmap thumb, String text) {
		// Only text is shared, made of the text, a space and the page URL.
		share(activity, "com.tencent.mm", null, text + " " + pageUrl);
	}

	public static void shareToWeibo(Activity activity, Uri image, String text) {
		share(activity, "com.sina.weibo", image, text);
	}

	public static void shareToOthers(Activity activity, Uri image, String text, String url) {
		// The URL is appended after a space only when it is not blank.
		share(activity, null, image, isNotEmpty(url) ? text + " " + url : text);
	}

	private static boolean share(Activity activity, String packageName, Uri image, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(image != null ? "image/*" : "text/plain");
		if (image != null) {
			intent.putExtra(Intent.EXTRA_STREAM, image);
		}
		intent.putExtra(Intent.EXTRA_TEXT, text);
		try {
			// With a target package the intent goes straight to it and throws
			// ActivityNotFoundException when that app is not installed; without one, the user
			// picks from a chooser.
			if (packageName != null) {
				intent.setPackage(packageName);
				activity.startActivity(intent);
			} else {
				activity.startActivity(Intent.createChooser(intent, null));
			}
			return true;
		} catch (ActivityNotFoundException e) {
			// The false result lets callers tell the user the target app is missing.
			return false;
		}
	}
}
