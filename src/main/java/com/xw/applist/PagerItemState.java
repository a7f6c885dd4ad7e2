package com.xw.applist;

public class PagerItemState {
	final AppPagerAdapter owner;
	public PagerItemState(AppPagerAdapter owner, int type) {
		this.owner = owner;
		this.state = type;
	}
	public int state = 0;
	public int position = 0;
}
