/*
 * Sets up the settings screen in two steps. initData loads the layout, the user preferences, the
 * push agent and the rate dialog, and initViews then binds the rows to them. The logo switch
 * writes its choice to "preferences_user" and starts or stops ElephantService. The push switch,
 * the rate dialog and the clickable rows are handed to their own listener classes.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.foxykeep.datadroid.requestmanager.Request;
import com.xw.wallpaper.setting.WallpaperSettings;

/**
 * Settings: the floating logo, feedback, about, the power-saving frame rate and push.
 */
public class E3dSettingActivity extends BaseTitleActivity implements
		CompoundButton.OnCheckedChangeListener {
	/**
	 * The preferences file that holds the logo settings, separate from AppPrefs' file.
	 */
	private static final String PREFS_USER = "preferences_user";
	/**
	 * The key for whether the floating logo is shown.
	 */
	private static final String KEY_SHOW_LOGO = "float_logo_show";

	/** Whether this build offers the floating logo at all. */
	boolean displayLogoEnabled;
	CompoundButton logoSwitch;
	/**
	 * Made together with the activity, so it is ready before any row is clicked.
	 */
	OpinionHelper opinionHelper = new OpinionHelper();
	RateDialog powerSavingDialog;
	TextView rateView;
	/** Frame rate per entry of saveTime_list_str; "-2" is the device's own rate. */
	String[] rateValues = {"-2", "30", "20", "10"};
	com.umeng.message.PushAgent pushManager;
	private SharedPreferences userPrefs;

	/** Opens the feedback form. */
	class OpinionHelper {
		void openFeedback() {
			startActivity(new Intent(context, E3dOpinionActivity.class));
		}
	}

	@Override
	protected void initData() {
		super.initData();
		setContentView(resHelper.getLayoutId("easy3d_setting"));
		userPrefs = getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
		// false when the key was never written, which hides the logo row.
		displayLogoEnabled = userPrefs.getBoolean("float_logo_enable", false);
		pushManager = com.umeng.message.PushAgent.getInstance(context);
		powerSavingDialog = new RateDialog(this, 0, new SettingChangeListener(this));
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitleRes(resHelper.getStringId("settings"));
		logoSwitch = (CompoundButton) findViewById(resHelper.getViewId("logo_switch"));
		rateView = (TextView) findViewById(resHelper.getViewId("power_saving_value"));
		// The rate shown on the row is the dialog's current value.
		rateView.setText(powerSavingDialog.currentRate);
		if (!displayLogoEnabled) {
			findViewById(resHelper.getViewId("rl_display_logo")).setVisibility(View.GONE);
		}
		// The saved state is applied before the listener is attached, so restoring the switch
		// neither starts nor stops the service.
		logoSwitch.setChecked(userPrefs.getBoolean(KEY_SHOW_LOGO, false));
		logoSwitch.setOnCheckedChangeListener(this);
		CompoundButton pushSwitch = (CompoundButton) findViewById(resHelper.getViewId("push_switch"));
		// The same order holds here: the initial state is set before PushSwitchListener is
		// attached.
		pushSwitch.setChecked(WallpaperSettings.ENABLE_SPLASH);
		pushSwitch.setOnCheckedChangeListener(new PushSwitchListener(this));
		View.OnClickListener rowListener = new SettingClickListener(this);
		// All four rows share one listener.
		for (String row : new String[] {"rl_display_logo", "opinion", "about", "power_saving_rl"}) {
			findViewById(resHelper.getViewId(row)).setOnClickListener(rowListener);
		}
	}

	/** The floating logo switch: shows or hides the logo and keeps the choice. */
	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		// commit writes the choice before the service is started or stopped.
		userPrefs.edit().putBoolean(KEY_SHOW_LOGO, checked).commit();
		Intent logo = new Intent(context, ElephantService.class);
		if (checked) {
			startService(logo);
		} else {
			stopService(logo);
		}
	}

	@Override
	protected void handleResult(Request request, Bundle resultData) {
	}

	@Override
	protected void handleResponse(Request request, Bundle resultData, int responseCode) {
	}
}
