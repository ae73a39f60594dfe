/*
 * Abstract binding for the item_show_more layout that holds a GroupProductItemViewModel. Both
 * inflate overloads go through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent, and setViewModel is left to the concrete class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvelia.search.productlist.groupedplpfragment.GroupProductItemViewModel;

public abstract class GroupProductItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public GroupProductItemViewModel mViewModel;
    public abstract void setViewModel(GroupProductItemViewModel groupProductItemViewModel);

    /**
     * Returns mViewModel, which is null until assigned.
     */
    public GroupProductItemViewModel getViewModel() {
        return mViewModel;
    }

    public GroupProductItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @androidx.annotation.NonNull
    public static GroupProductItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<GroupProductItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_show_more, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GroupProductItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<GroupProductItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_show_more, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
