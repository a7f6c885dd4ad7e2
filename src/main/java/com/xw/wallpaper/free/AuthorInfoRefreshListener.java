/*
 * Loads the designer's products page by page on each pull-to-refresh of the grid. While page has
 * not passed maxPage it requests that page for designerId, and the activity is left to advance
 * page. Past the last page, for example page 4 with maxPage 3, it stops the refresh spinner and
 * shows the "not_more" string as a toast.
 */
package com.xw.wallpaper.free;

import android.widget.GridView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.xw.datadroid.RequestFactory;

class AuthorInfoRefreshListener implements OnRefreshListener<GridView> {
    final AuthorInfoActivity activity;

    AuthorInfoRefreshListener(final AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<GridView> refreshView) {
        if (activity.page <= activity.maxPage) {
            activity.executeRequest(RequestFactory.getDesignerProducts(
                    activity.designerId, activity.page));
        } else {
            activity.gridView.onRefreshComplete();
            Toast.makeText(activity.context, activity.resHelper.getString("not_more"),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
