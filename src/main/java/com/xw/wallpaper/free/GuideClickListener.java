/*
 * On any click, opens the guide's next activity and closes the guide, then plays the fade/hold
 * transition, which must come after startActivity and finish to apply to this switch.
 */
package com.xw.wallpaper.free;

import android.content.Intent;
import android.view.View;

class GuideClickListener implements View.OnClickListener {

  final GuideActivity activity;

  GuideClickListener(GuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, activity.getNextActivityClass()));
    activity.finish();
    activity.overridePendingTransition(activity.resourceHelper.getAnimId("fade"),
        activity.resourceHelper.getAnimId("hold"));
  }

}
