/*
 * Builds a share chooser dialog from the arguments set in newInstance. It adds a WeChat row if
 * "com.tencent.mm" is installed and a Weibo row if "com.sina.weibo" is installed, always ending
 * with a generic share row. The rows therefore shift with what is installed. hasWeixin and
 * hasWeibo record which rows exist, so ShareItemClickListener can map a clicked position to a
 * target. That listener also reads description, shareUrl, shareUrlOther, fileUri and previewBitmap
 * from these fields.
 */
package com.xw.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.xw.util.AppHelper;
import com.xw.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 
 * 分享Dialog
 * 
 * @name Share Dialog
 * 
 */
public class ShareDialog extends DialogFragment {

	public static final String TAG = ShareDialog.class.getSimpleName();
	public static final String DESCRIPTION_KEY = "description";
	public static final String FILEPATH_KEY = "filepath";
	public static final String URL_KEY = "url";
	public static final String SHARE_URL_KEY = "share_url";


	/**
	 * Set while the rows are built in onCreateDialog. ShareItemClickListener uses them to decode
	 * row positions.
	 */
	boolean hasWeixin = false;
	boolean hasWeibo = false;
	String description;
	String shareUrl;
	String shareUrlOther;
	Uri fileUri;
	Bitmap previewBitmap;

	public static ShareDialog newInstance(String filePath, String description,
			String url, String shareUrl) {
		ShareDialog dialog = new ShareDialog();
		Bundle bundle = new Bundle();
		bundle.putString(DESCRIPTION_KEY, description);
		bundle.putString(FILEPATH_KEY, filePath);
		bundle.putString(URL_KEY, url);
		bundle.putString(SHARE_URL_KEY, shareUrl);
		dialog.setArguments(bundle);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		FragmentActivity activity = getActivity();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		Bundle data = getArguments();
		description = data.getString(DESCRIPTION_KEY);
		shareUrl = data.getString(URL_KEY);
		String filePath = data.getString(FILEPATH_KEY);
		shareUrlOther = data.getString(SHARE_URL_KEY);
		// filePath must not be null, since new File(null) throws NullPointerException.
		File mFile = new File(filePath);
		// If the file is missing, fileUri and previewBitmap stay null, the error is only logged,
		// and sharing continues with null values.
		if (mFile.exists()) {
			fileUri = Uri.fromFile(mFile);
			previewBitmap = BitmapFactory.decodeFile(filePath);
		} else {
			Log.e(TAG, "file path is wrong!");
		}
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// Row order is WeChat, then Weibo, then others. For example, with only Weibo installed,
		// row 0 is Weibo and row 1 is others.
		if (AppUtils.getPackageInfo(activity,
				"com.tencent.mm") != null) {
			Map<String, Object> weixinItem = new HashMap<String, Object>();
			weixinItem.put("icon", AppHelper
					.getInstance(activity).getDrawableId("easy3d_logo_weixin"));
			weixinItem.put("title", getString(AppHelper.getInstance(
					activity).getStringId("app_share_to_timeline")));
			list.add(weixinItem);
			hasWeixin = true;
		}
		if (AppUtils.getPackageInfo(activity,
				"com.sina.weibo") != null) {
			Map<String, Object> weiboItem = new HashMap<String, Object>();
			weiboItem.put("icon", AppHelper
					.getInstance(activity).getDrawableId("easy3d_logo_weibo"));
			weiboItem.put("title", getString(AppHelper.getInstance(
					activity).getStringId("sharebyweibo")));
			list.add(weiboItem);
			hasWeibo = true;
		}
		// The generic share row is always added last, so the list is never empty.
		Map<String, Object> shareOtherItem = new HashMap<String, Object>();
		shareOtherItem.put("icon", AppHelper
				.getInstance(activity).getDrawableId("easy3d_logo_share"));
		shareOtherItem.put("title", getString(AppHelper.getInstance(
				activity).getStringId("share_others")));
		list.add(shareOtherItem);
		AppHelper helper = AppHelper.getInstance(activity);
		SimpleAdapter mAdapter = new SimpleAdapter(activity, list,
				helper.getLayoutId("easy3d_share_item"), new String[] {
						"icon", "title" }, new int[] {
						helper.getViewId("icon"),
						helper.getViewId("title") });
		ListView mListView = new ListView(activity);
		mListView.setAdapter(mAdapter);
		// The listener reads this dialog's fields at click time, after onCreateDialog has set
		// them.
		mListView.setOnItemClickListener(new ShareItemClickListener(this, activity));
		// getStringId returns a resource id, so setTitle(int) resolves the title from resources.
		builder.setView(mListView).setTitle(
				AppHelper.getInstance(activity).getStringId(
						"share_title"));
		return builder.create();
	}

}
