package com.xw.wallpaper.free;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.xw.datadroid.RequestFactory;

class AuthorInfoRefreshListener implements com.handmark.pulltorefresh.library.o {
    final AuthorInfoActivity activity;

    AuthorInfoRefreshListener(final AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PullToRefreshBase refreshView) {
        if (activity.page <= activity.maxPage) {
            activity.executeRequest(RequestFactory.getDesignerProducts(
                    activity.designerId, activity.page));
        } else {
            activity.gridView.m();
            Toast.makeText(activity.context, activity.resHelper.getString("not_more"),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
