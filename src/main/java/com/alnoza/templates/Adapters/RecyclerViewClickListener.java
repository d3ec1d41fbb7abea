/*
 * Callback that the adapters call with the tapped row view and its adapter position.
 */
package com.alnoza.templates.Adapters;

import android.view.View;

/** Told which row of a list was tapped. */
public interface RecyclerViewClickListener {
    void onclick(View v, int position);
}
