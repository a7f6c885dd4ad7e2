/*
 * A compile-time constant that keeps debug logging off; changing it takes a rebuild.
 */
package com.xw.util;

/** The one debug-logging switch. */
public class DebugConfig {
	public static final boolean DEBUG = false;
}
