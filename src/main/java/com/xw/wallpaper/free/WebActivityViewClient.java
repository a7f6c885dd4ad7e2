/*
 * Shows the WebActivity's progress bar when each page starts loading and hides it when the page
 * finishes.
 */
package com.xw.wallpaper.free;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the web page's WebView and shows its progress bar while a page loads.
 */
class WebActivityViewClient extends WebViewClient {
	final WebActivity activity;

	WebActivityViewClient(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Runs for every page that starts, so each new load shows the bar again.
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Hidden on finish; if no finish comes, the bar stays on screen.
		activity.progressBar.setVisibility(View.GONE);
	}
}
