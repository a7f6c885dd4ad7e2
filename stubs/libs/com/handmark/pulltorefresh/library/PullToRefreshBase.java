/* Stand-in for PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library, not served by any
 * registry), under the obfuscated names its callers use: a layout around a list or grid that calls its
 * refresh listener when the user drags the list past its top or its end and lets go. No header is drawn. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

    private final T refreshableView;
    private final int touchSlop;
    private o refreshListener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(View.NO_ID);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** The wrapped list or grid. */
    public final T f() {
        return refreshableView;
    }

    public final void a(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public final void a(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }

    public final void a(o listener) {
        refreshListener = listener;
    }

    /** The refresh is over; the next pull refreshes again. */
    public final void m() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && pulling) {
            pulling = false;
            if (refreshListener != null) {
                refreshing = true;
                refreshListener.a(this);
            }
        }
        return true;
    }

    /** A pull is a drag past the slop, towards the list's top or end, that the list cannot scroll. */
    private void track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            pulling = !refreshing && Math.abs(dy) > touchSlop
                    && !refreshableView.canScrollVertically(dy > 0 ? -1 : 1);
        }
    }
}
