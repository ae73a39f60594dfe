package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvelia.search.productlist.groupedplpfragment.GroupProductItemViewModel;

/**
 * Base for grouped product rows, which bind a GroupProductItemViewModel through setViewModel.
 */
public abstract class GroupProductItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public GroupProductItemViewModel mViewModel;
    public abstract void setViewModel(GroupProductItemViewModel groupProductItemViewModel);

    public GroupProductItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
