/*
 * Click handler for the opinion screen, which matches clicked views by resource name through the
 * activity's resourceHelper. "returntoup" closes the activity. "sendopinion" reads the
 * opinionInput and qqInput fields, and when the opinion text is empty it stops with a toast. A
 * click on any other id does nothing.
 */
package com.xw.wallpaper.free;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class OpinionClickListener implements android.view.View.OnClickListener
{
    final E3dOpinionActivity activity;

    OpinionClickListener(E3dOpinionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if(v.getId() == activity.resourceHelper.getViewId("returntoup"))
        {
            activity.finish();
            return;
        }
        if(v.getId() == activity.resourceHelper.getViewId("sendopinion"))
        {
            String advice = activity.opinionInput.getText().toString();
            String qq = activity.qqInput.getText().toString();
            // An empty opinion shows a toast and stops.
            if(TextUtils.isEmpty(advice))
            {
                Toast.makeText(activity.context, activity.resourceHelper.getStringId("opinion_is_empty"), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
