/*
 * Binding for a layout with two RecyclerViews and no variables. The constructor looks both up by
 * id once, and every binding hook is empty or reports nothing pending. setVariable returns false
 * for every id, so no variable is ever accepted.
 */
package com.alnoza.templates.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.templates.R;

/** The binding of layout template_activity_main; a Gradle build generates this. */
public class TemplateActivityMainBinding extends ViewDataBinding {
    public final RecyclerView rvCategories;
    public final RecyclerView rvData;

    public TemplateActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        rvCategories = root.findViewById(R.id.rv_categories);
        rvData = root.findViewById(R.id.rv_data);
        // Stores this binding as a tag on the root, so the data binding library can find it again
        // from the view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
