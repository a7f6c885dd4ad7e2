/*
 * Single no-argument callback, which DownloadClickListener calls first on every click.
 */
package com.xw.applist;

public interface ActionListener {

	void onAction();
}
