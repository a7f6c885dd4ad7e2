/*
 * Keeps one helper tied to the application context and turns a resource name plus type into an id
 * through Resources.getIdentifier. Typed shortcuts cover each resource type, and value getters are
 * built on them.
 */
package com.xw.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Looks up the app's resources by name (the screens name their layouts, views, strings... as
 * strings). A name the package does not hold gives -1.
 */
public class AppHelper {

	private static AppHelper instance;

	private final Context context;
	private final Resources resources;
	private final String packageName;

	private AppHelper(Context context) {
		this.context = context;
		this.resources = context.getResources();
		this.packageName = context.getPackageName();
	}

	/** A null context returns the helper made earlier. */
	public static synchronized AppHelper getInstance(Context context) {
		// A new helper is built only for a non-null context whose application context differs by
		// reference from the stored one; a null context before any helper exists returns null.
		if (context != null && (instance == null
				|| instance.context != context.getApplicationContext())) {
			instance = new AppHelper(context.getApplicationContext());
		}
		return instance;
	}

	private int getResId(String name, String type) {
		int id = resources.getIdentifier(name, type, packageName);
		// getIdentifier returns 0 for an unknown name, which is mapped to -1 here.
		return id == 0 ? -1 : id;
	}

	public int getLayoutId(String name) {
		return getResId(name, "layout");
	}

	public int getViewId(String name) {
		return getResId(name, "id");
	}

	public int getStringId(String name) {
		return getResId(name, "string");
	}

	public int getDrawableId(String name) {
		return getResId(name, "drawable");
	}

	public int getColorId(String name) {
		return getResId(name, "color");
	}

	public int getDimenId(String name) {
		return getResId(name, "dimen");
	}

	public int getStyleId(String name) {
		return getResId(name, "style");
	}

	public int getAnimId(String name) {
		return getResId(name, "anim");
	}

	public int getArrayId(String name) {
		return getResId(name, "array");
	}

	/**
	 * These pass the id on unchecked, so for an unknown name Resources receives -1 and throws
	 * NotFoundException.
	 */
	public float getDimension(String name) {
		return resources.getDimension(getDimenId(name));
	}

	public String getString(String name) {
		return resources.getString(getStringId(name));
	}

	public Drawable getDrawable(String name) {
		return resources.getDrawable(getDrawableId(name));
	}
}
