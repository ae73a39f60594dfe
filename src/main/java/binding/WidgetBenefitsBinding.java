/*
 * Gives callers the RecyclerView of widget_benefits through a binding that does no binding work.
 * The constructor looks the list up by id and tags the root. Every lifecycle method is empty or
 * returns false, so no rebind is ever pending.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.R;

/** Binding of widget_benefits: the benefits list. Binds no variables. */
public class WidgetBenefitsBinding extends ViewDataBinding {
    public final RecyclerView list;

    public WidgetBenefitsBinding(View root) {
        super(null, root, 0);
        // Found with findViewById rather than a slot table, so it is null if the inflated layout
        // has no view with this id.
        list = root.findViewById(R.id.list);
        setRootTag(root);
    }

    public static WidgetBenefitsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WidgetBenefitsBinding>inflateInternal(inflater, R.layout.widget_benefits, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
