/*
 * Click handler for the last guide page. It opens the guide activity's next activity class,
 * finishes the guide, then sets a fade/hold transition for that switch.
 */
package com.xw.wallpaper.ui;

import android.content.Intent;
import android.view.View;

class GuideEndClickListener implements View.OnClickListener {
	final GuideEndFragment owner;

	GuideEndClickListener(GuideEndFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The next activity must be started before the guide activity finishes, while the fragment
		// is still attached.
		owner.startActivity(new Intent(owner.guideActivity, owner.guideActivity.getNextActivityClass()));
		owner.guideActivity.finish();
		// The transition is set after startActivity and finish so it applies to that switch.
		owner.guideActivity.overridePendingTransition(owner.helper.getAnimId("fade"),
				owner.helper.getAnimId("hold"));
	}
}
