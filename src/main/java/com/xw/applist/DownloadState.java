package com.xw.applist;

public class DownloadState {
	final AppListAdapter owner;
	public DownloadState(AppListAdapter owner, int type) {
		this.owner = owner;
		this.state = type;
	}
	public int state = 0;
	public int position = 0;
	public int getState() {
		return this.state;
	}
	
	public void setState(int state) {
		this.state  = state;
	}

}
