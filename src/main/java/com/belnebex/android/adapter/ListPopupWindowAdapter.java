/*
 * Backs a list popup with a List of Menuitems kept by reference. It reuses recycled row views and
 * fills each one with the item's icon resource and title.
 */
package com.belnebex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.android.R;
import com.belnebex.android.model.Menuitems;

import java.util.List;

/**
 * Rows of the launcher's menu popup: an icon and a title each.
 */
public class ListPopupWindowAdapter extends BaseAdapter {
    private final Context context;
    private final List<Menuitems> items;

    public ListPopupWindowAdapter(Context context, List<Menuitems> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Menuitems getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they don't stay with an item when the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row view is inflated only when there is none to recycle. Both fields are set below
        // either way, so a recycled row never keeps the previous item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_popup_row, parent, false);
        }
        Menuitems item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.menu_icon)).setImageResource(item.getIcon());
        ((TextView) convertView.findViewById(R.id.menu_title)).setText(item.getTitle());
        return convertView;
    }
}
