/*
 * Shows each CatModel as a text row, colouring background and text by its selected flag and
 * passing taps to the listener with the row's position. The list is kept by reference, not copied,
 * so a change to the models, such as flipping selected, shows only after the owner notifies the
 * adapter.
 */
package com.alnoza.templates.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.templates.R;
import com.alnoza.templates.model.CatModel;

import java.util.ArrayList;

/** The category strip: one name per category, the selected one highlighted. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    private final ArrayList<CatModel> categories;
    private final Context context;
    private final RecyclerViewClickListener listener;

    public CategoryAdapter(ArrayList<CatModel> categories, Context context, RecyclerViewClickListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.template_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CatModel category = categories.get(position);
        holder.name.setText(category.getName());
        // The selected state and both colours are set on every bind, because a recycled holder
        // keeps whatever the previous row left on it.
        holder.name.setSelected(category.isSelected());
        holder.name.setBackgroundColor(ContextCompat.getColor(context,
                category.isSelected() ? R.color.template_category_selected : R.color.template_category));
        holder.name.setTextColor(ContextCompat.getColor(context,
                category.isSelected() ? R.color.template_category_text_selected : R.color.template_category_text));
        // The position is read when the tap happens, not at bind time, so it follows rows that
        // moved since; while a row is being removed it can be NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> listener.onclick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cat_name);
        }
    }
}
