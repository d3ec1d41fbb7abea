/*
 * Maps layout resource ids to binding classes. Only template_activity_main yields a binding, built
 * over the given root view; every other id, every multi-root lookup and every BR name gives null.
 */
package androidx.databinding;

import android.view.View;

import com.alnoza.templates.R;
import com.alnoza.templates.databinding.TemplateActivityMainBinding;

/** The app's layout-to-binding table, which DataBindingUtil loads; a Gradle build generates this. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.template_activity_main) {
            return new TemplateActivityMainBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag gives 0, so no tag resolves to a layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
