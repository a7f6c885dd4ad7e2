/*
 * Builds a ListView in code and requests the recommended list each time its view is created;
 * handleSuccess fills an AppListAdapter that shares the hosting activity's download manager. A
 * click reports a statistics event, and when an action was given it stores the item's preview
 * fields in AppPrefs and starts that action with the item, its position and its version.
 */
package com.xw.wallpaper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bririlor.codes.AppSource;
import com.bririlor.codes.ResourceType;
import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.foxykeep.datadroid.requestmanager.Request;
import com.xw.applist.AppListAdapter;
import com.xw.datadroid.RequestFactory;
import com.xw.stats.StatisticsReporter;
import com.xw.util.AppPrefs;
import com.xw.wallpaper.free.E3dWallpaperBaseActivity;
import com.xw.wallpaper.model.AppInfoItem;
import com.xw.wallpaper.ui.BaseRequestFragment;

import java.util.ArrayList;

/**
 * The More screen's wallpapers tab: the server's recommended list. A pick opens the wallpaper
 * preview through the action the screen was started with.
 */
public class WallpaperListFragment extends BaseRequestFragment implements
		AdapterView.OnItemClickListener {
	/**
	 * The argument key for the action string that newInstance stores.
	 */
	private static final String ACTION_KEY = "action";

	ListView listView;
	AppListAdapter adapter;

	/**
	 * The action goes into the fragment's arguments, so it is still there after the fragment is
	 * recreated.
	 */
	public static Fragment newInstance(String action) {
		WallpaperListFragment fragment = new WallpaperListFragment();
		Bundle args = new Bundle();
		args.putString(ACTION_KEY, action);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		listView = new ListView(getActivity());
		listView.setOnItemClickListener(this);
		// The result comes back through handleSuccess; the request runs again whenever the view is
		// created anew.
		executeRequest(RequestFactory.getRecommendRequest());
		return listView;
	}

	@Override
	protected void handleSuccess(Request request, Bundle resultData) {
		// The list is stored under "recommendList"; when it is missing, the list stays without an
		// adapter.
		ArrayList items = resultData.getParcelableArrayList("recommendList");
		// A fragment no longer attached to an activity skips building the adapter.
		if (items != null && getActivity() != null) {
			// The hosting activity has to be an E3dWallpaperBaseActivity, whose downloadManager
			// the adapter uses.
			adapter = new AppListAdapter(getActivity(),
					((E3dWallpaperBaseActivity) getActivity()).downloadManager, listView, items);
			listView.setAdapter(adapter);
		}
	}

	@Override
	protected void handleResponse(Request request, Bundle resultData, int resultCode) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position is 0-based; the report below names row 1 and column position + 1, so the first
		// item is column 1.
		AppInfoItem item = (AppInfoItem) adapter.getItem(position);
		StatisticsReporter.getInstance(getActivity()).report(item.id, AppSource.MYSHARE.getValue(),
				ResourceType.PRODUCT.getValue(), StatPageType.RECOMMEND_PAGE.getValue(), 0, 1,
				position + 1, StatResult.CLICK.getValue());
		String action = getArguments().getString(ACTION_KEY);
		// With no action the click is only reported and nothing opens.
		if (action == null) {
			return;
		}
		// The preview fields go into AppPrefs, each under its own key, before the activity starts.
		AppPrefs.put(getActivity(), "packageName", item.packageName);
		AppPrefs.put(getActivity(), "wallpaperName", item.wallpaperName);
		AppPrefs.put(getActivity(), "previewUrl", item.previewUrl);
		AppPrefs.put(getActivity(), "previewshareUrl", item.previewShareUrl);
		AppPrefs.put(getActivity(), "previewZipUrl", item.previewZipUrl);
		AppPrefs.put(getActivity(), "isPreview", item.isPreview);
		Bundle bundle = new Bundle();
		bundle.putParcelable("APP_INFO", item);
		bundle.putInt("LEVEL_1", StatPageType.RECOMMEND_PAGE.getValue());
		bundle.putInt("ROW", 1);
		bundle.putInt("COL", position + 1);
		// The intent carries only the action, so whichever activity is registered for it opens.
		Intent intent = new Intent(action);
		String packageName = getActivity().getPackageName();
		// Extra keys carry this app's package as a prefix, such as "<package>.Index".
		intent.putExtra(packageName + ".Index", position);
		intent.putExtra(packageName + ".verCode", item.versionCode);
		intent.putExtra(packageName + ".verName", item.versionName);
		// The item and its statistics position travel together in one bundle under "BUNDLE".
		intent.putExtra("BUNDLE", bundle);
		startActivity(intent);
	}
}
