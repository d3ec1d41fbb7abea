/*
 * Renders a flat list of MyModel rows, where a row's type picks both its layout and how it is
 * bound. Type 1 gets the header layout and its name. Any other type gets a thumbnail, loaded with
 * Glide from the base URL stored under "BASEURL" plus the row's drawable. Only thumbnail rows
 * report taps.
 */
package com.alnoza.templates.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.templates.R;
import com.alnoza.templates.Utils_Classes.Preference;
import com.alnoza.templates.model.MyModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** The template grid: category headers (type 1) and template thumbnails (type 2) from the template server. */
public class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<MyModel> rows;
    private final Context context;
    private final RecyclerViewClickListener listener;

    public DataAdapter(ArrayList<MyModel> rows, Context context, RecyclerViewClickListener listener) {
        this.rows = rows;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type is passed on unchanged as the view type, so onCreateViewHolder gets 1 or
        // some other number and uses the header layout only for 1.
        return rows.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.template_header_item : R.layout.template_data_item;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyModel row = rows.get(position);
        if (row.getType() == 1) {
            ((TextView) holder.itemView.findViewById(R.id.header_name)).setText(row.getHeaderName());
            // Returning here leaves headers with no click listener. Because the view type decides
            // which holder a row gets, a header holder is never reused for a thumbnail.
            return;
        }
        ImageView thumb = holder.itemView.findViewById(R.id.template_thumb);
        // The base URL is read from preferences on each bind, so rows bound after the catalogue is
        // stored use the stored value.
        Glide.with(context).load(new Preference(context).getString("BASEURL", "") + row.getDrawable()).into(thumb);
        holder.itemView.setOnClickListener(v -> listener.onclick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
