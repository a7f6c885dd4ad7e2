/*
 * Lets the user pick one entry from the saveTime_list_str array in a centered list dialog. The
 * chosen index is kept under key_power_saving in preferences_user, and the current entry carries a
 * check drawable. RateItemClickListener saves a pick, tells the RateSelectListener and closes the
 * dialog.
 */
package com.xw.wallpaper.free;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.xw.util.AppHelper;
import com.xw.util.AppUtils;

public class RateDialog extends Dialog implements View.OnClickListener {

	protected Context context;
	protected View contentView;
	private ListView listView;
	private View cancelView;
	private TextView titleView;
	/**
	 * Fraction of the screen width the dialog takes, applied in adjustWidth.
	 */
	protected double widthRatio = 0.76;
	protected boolean cancelableOnTouchOutside = true;
	/**
	 * Created before the constructor body sets rateNames. This works because the adapter reads
	 * rateNames only when the list asks for its count and views.
	 */
	BaseAdapter adapter = new RateListAdapter(this);
	/** Rate selection listener */
	RateSelectListener selectListener;
	AppHelper utils;
	String[] rateNames;
    private SharedPreferences preferences;
    String currentRate;
    Drawable selectedDrawable;
    SharedPreferences.Editor editor;

	public RateDialog(Context context, int theme,
			RateSelectListener selectListener) {
		super(context, theme);
		this.context = context;
		this.selectListener = selectListener;
		this.utils = AppHelper.getInstance(context);
		this.rateNames = context.getResources().getStringArray(utils.getArrayId("saveTime_list_str"));
        this.preferences = context.getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
        // The stored index must lie inside rateNames; when nothing is saved yet, the default of 0
        // selects the first entry.
        this.currentRate = this.rateNames[this.preferences.getInt("key_power_saving", 0)];
        this.selectedDrawable = context.getResources().getDrawable(utils.getDrawableId("selected"));
        // setCompoundDrawables draws with bounds that are already set, so the check mark is sized
        // to its minimum size here.
        this.selectedDrawable.setBounds(0, 0, this.selectedDrawable.getMinimumWidth(), this.selectedDrawable.getMinimumHeight());
        this.editor = this.preferences.edit();

		contentView = LayoutInflater.from(context).inflate(utils.getLayoutId("setting_rate_list"), null);
		// Views are wired in the constructor, but the inflated view is only installed in onCreate.
		initViews(contentView);
	}

	private AdapterView.OnItemClickListener createItemClickListener() {
		return new RateItemClickListener(this);
	}

	protected void adjustWidth() {
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.width = AppUtils.widthByRatio(context, widthRatio);
		this.getWindow().setAttributes(lp);

	}

	protected void initViews(View v) {
		titleView = (TextView) v.findViewById(utils.getViewId("title"));
		listView = (ListView) v.findViewById(utils.getViewId("rate_list"));
		cancelView = v.findViewById(utils.getViewId("cancel"));
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(createItemClickListener());
		cancelView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view == cancelView) {
			dismiss();
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setGravity(Gravity.CENTER);

		setContentView(contentView);
		setCanceledOnTouchOutside(cancelableOnTouchOutside);
		// The width is set after setContentView, once the window has its content.
		adjustWidth();
	}
}
