/*
 * Base binding for a grouped product search item. It keeps the root ConstraintLayout, a
 * RecyclerView for the grouped items, an image, and title and subtitle texts, and holds a
 * GroupedProductSearchItemViewModel set through the abstract setViewModel. Static inflate helpers
 * build it from a fixed layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.search.productlist.groupedplpfragment.GroupedProductSearchItemViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedProductItemBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS;

    // variables
    public GroupedProductSearchItemViewModel viewModel;

    // views
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemsList;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        NO_FLAGS = 0;
    }

    public GroupedProductItemBindingBase(DataBindingComponent bindingComponent,
                                         View root,
                                         ConstraintLayout rootLayout,
                                         RecyclerView itemsList,
                                         ImageView imageView,
                                         TextView titleView,
                                         TextView subtitleView) {
        // Reserves four local observable field slots for a subclass to register with
        // updateRegistration.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(GroupedProductSearchItemViewModel viewModel);

    @androidx.annotation.NonNull
    public static GroupedProductItemBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; false only uses root for its
        // layout params.
        return androidx.databinding.ViewDataBinding.<GroupedProductItemBindingBase>inflateInternal(inflater, com.solvelia.R.layout.group_product_search_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GroupedProductItemBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The parentless form: the view gets no layout params from a container and is not attached
        // anywhere.
        return androidx.databinding.ViewDataBinding.<GroupedProductItemBindingBase>inflateInternal(inflater, com.solvelia.R.layout.group_product_search_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
