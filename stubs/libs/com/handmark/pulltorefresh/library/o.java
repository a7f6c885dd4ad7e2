/* Stand-in for PullToRefresh's PullToRefreshBase.OnRefreshListener (com.handmark.pulltorefresh.library,
 * not served by any registry), under the obfuscated names its implementers use. */
package com.handmark.pulltorefresh.library;

public interface o {

    /** The user pulled the view to refresh it. */
    void a(PullToRefreshBase refreshView);
}
