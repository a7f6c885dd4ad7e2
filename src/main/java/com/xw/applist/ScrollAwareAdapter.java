/*
 * Adapts a list of SelectableView items, each of which builds its own row view. getView marks the
 * requested item selected. When a list view was supplied, it also deselects one item preloadCount
 * positions beyond the visible range, on the side the list is scrolling away from. count and
 * positionMap mirror items and are refreshed only by the notify methods.
 */
package com.xw.applist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.xw.wallpaper.model.SelectableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ScrollAwareAdapter extends BaseAdapter {
	
	private ArrayList items = null;
	private SelectableView previous;
	private SelectableView current;
	private AdapterView listView;
	/**
	 * Maps an Integer position to its item. It is filled only when a list view was given.
	 */
	private HashMap positionMap = new HashMap();
	/**
	 * The count is cached, so items added to the list stay hidden until a notify call.
	 */
	private int count = 0;
	private int lastPosition = 0;
	
	private int preloadCount = 2;
	
	public ScrollAwareAdapter(ArrayList items) {
		this.items = items;
		this.count = items.size();
	}

	public ScrollAwareAdapter(ArrayList items, AdapterView listView) {
		this.listView = listView;
		this.items = items;
		this.count = items.size();
		for (int i = 0; i < this.count; i++) {
			positionMap.put(i,  items.get(i));
		}
	}
	
	public void deselectAll() {
		Iterator<SelectableView> it = items.iterator();
		while (it.hasNext()) {
			SelectableView selectable = it.next();
			selectable.setSelected(false);
		}
	}
	
	/**
	 * Values below 2 are raised to 2; for example, 0 becomes 2.
	 */
	public void setPreloadCount(int count) {
		this.preloadCount = count;
		if (preloadCount < 2) {
			preloadCount = 2;
		}
	}
	
	public void invalidateItems() {
		notifyDataSetInvalidated();
	}
	
	public void refresh() {
		notifyDataSetChanged();
	}
	/**
	 * 重置所有项的选中状态
	 */
	public void resetSelection() {
		// Without a list view this does nothing, while deselectAll always clears every item.
		if (this.listView == null) {
			return;
		}
		for (SelectableView selectable : (ArrayList<SelectableView>) items) {
			selectable.setSelected(false);
		}
	}
	public void clearItems() {
		if (items != null)
			items.clear();
		if (positionMap != null)
			positionMap.clear();
		// Empties the caller's list itself and does not notify the view.
		count = 0;
	}
	
	public void reloadData() {
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	
		current = (SelectableView) this.items.get(position);
		if (listView != null) {
			// Scrolling forward with first visible position 10 and preloadCount 2 deselects the
			// item at 8. Scrolling back with last visible position 15 deselects the item at 17. A
			// key outside the map returns null and is skipped.
			if (position > this.lastPosition) {
				
				previous = (SelectableView) this.positionMap.get(this.listView
						.getFirstVisiblePosition() - this.preloadCount);
				if (previous != null) {
					previous.setSelected(false);
				}
				
			}else if (position < this.lastPosition) {
				
				previous = (SelectableView) this.positionMap.get((listView
						.getLastVisiblePosition() + this.preloadCount));
				if (previous != null) {
					previous.setSelected(false);
				}
			}
			lastPosition = position;
		}
		current.setSelected(true);
		return current.getView(convertView, position);
	}

	@Override
	public void notifyDataSetChanged() {
		// Every item is deselected and the map rebuilt before observers are told, so the rows
		// drawn next are selected again by getView.
		count = items.size();
		if (listView != null) {
			positionMap.clear();
			Iterator<SelectableView> it = items.iterator();
			while (it.hasNext()) {
				SelectableView selectable = it.next();
				selectable.setSelected(false);
			}
			for (int i = 0; i < count; i++) {
				positionMap.put(i, items.get(i));
			}
		}
		super.notifyDataSetChanged();
	}
	
	@Override
	public void notifyDataSetInvalidated() {
		count = items.size();
		if (listView != null) {
			positionMap.clear();
			Iterator<SelectableView> it = items.iterator();
			while (it.hasNext()) {
				SelectableView selectable = it.next();
				selectable.setSelected(false);
			}
			for (int i = 0; i < count; i++) {
				positionMap.put(i, items.get(i));
			}
		}
		super.notifyDataSetInvalidated();
	}
}
