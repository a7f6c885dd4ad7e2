/*
 * Shows a web page under a title bar with a close button. start passes the URL and title as extras
 * and slides the page in from the right. onCreate reads them, binds the views and loads the URL in
 * a WebView with JavaScript on. The close and share views share one WebClickListener, but share is
 * hidden, and the WebView is destroyed with the activity.
 */
package com.xw.wallpaper.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xw.util.AppHelper;

public class WebActivity extends FragmentActivity {

	private static final String TAG = "XWSDK-WebView";
	private static final boolean DEBUG = false;

	private String url;
	private String title;

	Context context;
	WebView webView;
	ProgressBar progressBar;
	
	private TextView titleView;
	/**
	 * Static and set by both start and onCreate; start needs it before any instance exists, to
	 * look up the slide-in animation.
	 */
	static AppHelper resourceHelper;

	/**
	 * Built when the activity is created, so it exists before initViews attaches it.
	 */
	private View.OnClickListener clickListener = new WebClickListener(WebActivity.this);

	public static void start(Context context, String url, String title) {
		resourceHelper = AppHelper.getInstance(context);
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		bundle.putString("title", title);
		Intent intent = new Intent(context, WebActivity.class);
		intent.putExtras(bundle);
		// The cast on the next line means start must be given an Activity context; the transition
		// is overridden right after startActivity so it applies to this launch.
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(resourceHelper.getAnimId("easy3d_slide_in_from_right"), 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		resourceHelper = AppHelper.getInstance(getApplicationContext());
		this.setContentView(resourceHelper.getLayoutId("easy3d_web"));

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Without extras, url and title stay null, so the title is blank and loadUrl receives
		// null.
		if (bundle != null) {
			url = bundle.getString("url");
			title = bundle.getString("title");
		}

		initViews();
		loadContent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			webView.destroy();
		}
	}

	/**
	 * 配置 WebView。（默认开启 JavaScript）
	 */
	private void configureWebView() {
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		// 设置
		WebSettings webSettings = webView.getSettings();
		// 启用JavaScript
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
	}

	protected void initViews() {
		webView = (WebView) findViewById(resourceHelper.getViewId("webView"));
		progressBar = (ProgressBar) findViewById(resourceHelper.getViewId("progressBar"));
		titleView = (TextView) findViewById(resourceHelper.getViewId("textTitle"));
		View closeView = findViewById(resourceHelper.getViewId("imageClose"));
		View shareView = findViewById(resourceHelper.getViewId("imageShare"));
		// The share view is hidden but still gets the listener, so making it visible is enough for
		// it to respond.
		shareView.setVisibility(View.GONE);
		closeView.setOnClickListener(clickListener);
		shareView.setOnClickListener(clickListener);
	}

	protected void loadContent() {
		titleView.setText(title);
		// The client and settings are applied before loadUrl so that the first load already uses
		// them.
		webView.setWebViewClient(new WebActivityViewClient(this));
		configureWebView();
		webView.loadUrl(url);
	}

}
