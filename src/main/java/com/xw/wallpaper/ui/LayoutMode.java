/*
 * Holds two layout mode constants, 1 and 2, for callers to compare against.
 */
package com.xw.wallpaper.ui;

public class LayoutMode {
	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;
}
