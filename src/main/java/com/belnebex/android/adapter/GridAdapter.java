/*
 * Feeds a grid with one image tile per drawable resource ID in the array given at construction.
 * Positions map one-to-one onto array indices, and tile views are recycled through a holder kept
 * in each view's tag.
 */
package com.belnebex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belnebex.android.R;

public class GridAdapter extends BaseAdapter {

    private int[] listResources;
    private Context con;

    public GridAdapter(int[] listResources, Context con) {
        this.listResources = listResources;
        this.con = con;
    }

    @Override
    public int getCount() {
        return listResources.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        public ImageView imageView;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // A tile is inflated only when no recycled view is offered; otherwise the holder saved in
        // its tag is reused, so findViewById runs once per tile view.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(con).inflate(R.layout.gird_item, null);
            holder.imageView = (ImageView) view.findViewById(R.id.imgTile);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.imageView.setImageResource(listResources[position]);

        return view;
    }
}
