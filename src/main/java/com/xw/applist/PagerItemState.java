/*
 * Holds an AppPagerAdapter item's state and progress; the constructor's state overrides the 0
 * initializer.
 */
package com.xw.applist;

public class PagerItemState {
	final AppPagerAdapter owner;
	public PagerItemState(AppPagerAdapter owner, int state) {
		this.owner = owner;
		this.state = state;
	}
	public int state = 0;
	public int progress = 0;
}
