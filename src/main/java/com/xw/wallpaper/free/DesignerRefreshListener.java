/*
 * Requests the next page of leave messages for the activity's designer on each pull-to-refresh of
 * the list. Once page exceeds pageCount it only stops the refresh spinner, with no toast, so the
 * pull ends silently.
 */
package com.xw.wallpaper.free;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.xw.datadroid.RequestFactory;

class DesignerRefreshListener implements OnRefreshListener<ListView> {
    final DesignerLeaveMessageActivity activity;

    DesignerRefreshListener(final DesignerLeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (activity.page > activity.pageCount) {
            activity.pullListView.onRefreshComplete();
        } else {
            activity.executeRequest(RequestFactory.getLeaveMessages(
                    activity.designer.id, activity.page));
        }
    }
}
