package com.xw.wallpaper.free;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.xw.datadroid.RequestFactory;

class DesignerRefreshListener implements com.handmark.pulltorefresh.library.o {
    final DesignerLeaveMessageActivity activity;

    DesignerRefreshListener(final DesignerLeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PullToRefreshBase refreshView) {
        if (activity.page > activity.pageCount) {
            activity.pullListView.m();
        } else {
            activity.executeRequest(RequestFactory.getLeaveMessages(
                    activity.designer.id, activity.page));
        }
    }
}
