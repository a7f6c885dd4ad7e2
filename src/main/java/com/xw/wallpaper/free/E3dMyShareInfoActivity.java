/*
 * Shows a fixed share-information screen. initData sets its layout and initViews sets its title,
 * both resolved by name through resHelper; it makes no requests, so both result handlers are
 * empty.
 */
package com.xw.wallpaper.free;

import android.os.Bundle;
import android.view.View;

import com.foxykeep.datadroid.requestmanager.Request;

public class E3dMyShareInfoActivity extends BaseTitleActivity {
	private static final String TAG = "E3dMyShareInfo";
	private static final boolean DEBUG = false;
	private View.OnClickListener clickListener = new ShareInfoReturnClickListener(this);
	
	@Override
	protected void handleResult(Request request, Bundle bundle) {
		
	}
	
	@Override
	protected void handleResponse(Request request, Bundle response, int responseCode) {
	}
	
	@Override
	public void initData() {
		super.initData();
		setContentView(resHelper.getLayoutId("easy3d_myshare_info"));
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		setTitleRes(resHelper.getStringId("info_myshare"));
	}
	
	@Override
    protected void onPause(){
       super.onPause();
       
    }
}
