/*
 * Lists every entry of the dialog's rateNames and marks the current one with the check drawable.
 */
package com.xw.wallpaper.free;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class RateListAdapter extends BaseAdapter {
    final RateDialog dialog;

    RateListAdapter(final RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return this.dialog.rateNames.length;
    }

    @Override
    public Object getItem(int i) {
        // Items are identified by position only; both the item and its id are the index itself.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        RateItemHolder holder;
        // New rows are inflated once and keep their holder in the tag; recycled rows reuse it.
        if (convertView == null) {
            holder = new RateItemHolder();
            convertView = LayoutInflater.from(this.dialog.context).inflate(this.dialog.utils.getLayoutId("rate_list_item"), null);
            holder.nameView = (TextView) convertView.findViewById(this.dialog.utils.getViewId("rateName"));
            convertView.setTag(holder);
        } else {
            holder = (RateItemHolder) convertView.getTag();
        }
        holder.nameView.setText(this.dialog.rateNames[pos]);
        // Matching is by name, so two equal names would both be checked. The else branch clears a
        // check left over on a recycled row.
        if (this.dialog.rateNames[pos].equals(this.dialog.currentRate)) {
            holder.nameView.setCompoundDrawables(null, null, this.dialog.selectedDrawable, null);
        } else {
            holder.nameView.setCompoundDrawables(null, null, null, null);
        }
        return convertView;
    }
}
