/*
 * Gives the featured product row a typed binding class and three entry points, all using the
 * default binding component and R.layout.featured_product_item. Two of them inflate the layout;
 * the third binds a view that is already inflated. The concrete binding for the row is chosen by
 * the mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;

/**
 * Binding of featured_product_item, one static row of the featured products list. The layout has
 * no variables and no bound views; FeaturedProductAdapter uses only the root.
 */
public abstract class FeaturedProductItemBinding extends ViewDataBinding {

    /**
     * Takes the observable slot count from the mapper rather than fixing it here.
     */
    protected FeaturedProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FeaturedProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under the given parent; with attachToRoot false, the parent is used only for
        // layout params.
        return ViewDataBinding.<FeaturedProductItemBinding>inflateInternal(inflater, R.layout.featured_product_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied until the caller
        // adds the view.
        return ViewDataBinding.<FeaturedProductItemBinding>inflateInternal(inflater, R.layout.featured_product_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeaturedProductItemBinding bind(@NonNull View view) {
        // Fails with a cast error if the view was inflated from another layout whose binding is
        // not this type.
        return (FeaturedProductItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.featured_product_item);
    }
}
