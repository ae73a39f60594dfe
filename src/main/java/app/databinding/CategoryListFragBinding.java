/*
 * Holds the category list screen's RecyclerView and CustomToolbar plus a view model reference that
 * can be changed; it registers no observables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.categories.subcategory.CategoryListFragViewModel;

public abstract class CategoryListFragBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public final CustomToolbar toolbar;
    public CategoryListFragViewModel viewModel;

    /**
     * The view comes before the component here, unlike the other bindings' constructors, so
     * callers must keep this argument order.
     */
    public CategoryListFragBinding(final View view, final DataBindingComponent dataBindingComponent, final RecyclerView recyclerView, final CustomToolbar toolbar) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
