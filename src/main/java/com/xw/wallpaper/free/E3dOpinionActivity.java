/*
 * Shows a feedback form with a return button, a send button, an opinion input and a qqInput field,
 * looked up by resource name. Both button clicks are routed to one OpinionClickListener that is
 * bound to this activity.
 */
package com.xw.wallpaper.free;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.xw.util.AppHelper;

public class E3dOpinionActivity extends Activity {
	private static final String TAG = "E3dOpinion";
	private static final boolean DEBUG = false;
	/**
	 * Created during field initialization, before onCreate runs; it is attached to the buttons
	 * only after they are found.
	 */
	private View.OnClickListener clickListener = new OpinionClickListener(this);
	protected ImageView returnButton;
	protected ImageView sendButton;
	protected EditText opinionInput;
	protected EditText qqInput;
	protected AppHelper resourceHelper;
	Context context;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper must exist before setContentView, because the layout id is resolved by name
		// through it.
		resourceHelper = AppHelper.getInstance(getApplicationContext());
		setContentView(resourceHelper.getLayoutId("easy3d_opinion"));
		context = this;
		
		returnButton = (ImageView)findViewById(resourceHelper.getViewId("returntoup"));
		sendButton = (ImageView)findViewById(resourceHelper.getViewId("sendopinion"));
		opinionInput = (EditText)findViewById(resourceHelper.getViewId("opinion"));
		qqInput = (EditText)findViewById(resourceHelper.getViewId("qq_id"));
		
		// findViewById returns null when the layout lacks an id, so these checks let the layout
		// leave out either button without a crash.
		if (returnButton != null) {
			returnButton.setOnClickListener(clickListener);
		}
		if (sendButton != null) {
			sendButton.setOnClickListener(clickListener);
		}
	}
	@Override
    protected void onPause(){
       super.onPause();
       
    }
}
