/*
 * Holds the mutable download status of one app row. AppItemClickListener reads and writes state
 * under the itemStates lock.
 */
package com.xw.applist;

public class DownloadState {
	final AppListAdapter owner;
	public DownloadState(AppListAdapter owner, int state) {
		this.owner = owner;
		this.state = state;
	}
	public int state = 0;
	public int progress = 0;
	public int getState() {
		return this.state;
	}
	
	public void setState(int state) {
		this.state  = state;
	}

}
