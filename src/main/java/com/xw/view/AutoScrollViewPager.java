/*
 * Turns pages on a timer. startAutoScroll posts scrollTask to a main-thread handler after one
 * interval, and each run turns one page and posts itself again, until stopAutoScroll removes it.
 * scrollOnce steps by direction and wraps past either end, so the pager cycles without end.
 */
package com.xw.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that turns to the next page (or the previous one, by scroll direction) every interval
 * while auto scroll is on, wrapping around at the ends.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * In milliseconds: three seconds between turns.
     */
    private static final long DEFAULT_INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            // The next delay reads interval again, so setInterval takes effect from the following
            // turn without a restart.
            handler.postDelayed(this, interval);
        }
    };
    private long interval = DEFAULT_INTERVAL;
    /** 1 turns forward, 0 backward. */
    private int direction = 1;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setScrollDirection(int direction) {
        this.direction = direction;
    }

    public void startAutoScroll() {
        // Removing any pending run first keeps repeated starts from stacking several timers that
        // would turn pages faster.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(scrollTask);
    }

    /** The adapter's data changed: show it again. */
    public void refresh() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With zero or one page there is nothing to turn; the task still posts itself again, so
        // pages added later begin turning.
        if (count <= 1) {
            return;
        }
        // Any direction other than 1 steps backward.
        int next = getCurrentItem() + (direction == 1 ? 1 : -1);
        // With 5 pages, going forward from page 4 wraps to 0, and going backward from page 0 wraps
        // to 4.
        if (next >= count) {
            next = 0;
        } else if (next < 0) {
            next = count - 1;
        }
        setCurrentItem(next, true);
    }
}
