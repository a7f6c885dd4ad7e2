/*
 * One static value for the whole process, read and written directly; it is null until setRate is
 * called.
 */
package com.xw.util;

/** The wallpaper's frame rate picked in the settings ("-1" for the device's own). */
public class RateConfig {
	public static String rate;

	public static void setRate(String value) {
		rate = value;
	}
}
