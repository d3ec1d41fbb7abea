/*
 * Loads each template's thumbnail with Glide, from the base URL joined to its drawable path, into
 * a plain anonymous ViewHolder. Row height is set once, when the holder is created, at half the
 * given width: a width of 1080 px gives cells 540 px tall.
 */
package com.alnoza.templates.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.templates.Changes.Template;
import com.alnoza.templates.R;
import com.bumptech.glide.Glide;

import java.util.List;

/** Square thumbnails, two to a row of the given width, of the given templates (none when the list is null). */
public class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Template> templates;
    private final int width;
    private final String baseUrl;
    private final Context context;

    public CustomAdapter(List<Template> templates, int width, String baseUrl, Context context) {
        this.templates = templates;
        this.width = width;
        this.baseUrl = baseUrl;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.template_data_item, parent, false)) {
        };
        // The height goes on the inflated layout params before the holder is attached, so every
        // cell keeps it, new or recycled, without being set again on bind.
        holder.itemView.getLayoutParams().height = width / 2;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView thumb = holder.itemView.findViewById(R.id.template_thumb);
        // This is plain string joining, so the base URL must end with the separator the drawable
        // path expects, for example a base ending in "/thumbs/" and a path "a.png".
        Glide.with(context).load(baseUrl + templates.get(position).getDrawable()).into(thumb);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs and never indexes it.
        return templates == null ? 0 : templates.size();
    }
}
