/*
 * Abstract binding for a layout holding one CheckoutProductListView, with static helpers that
 * create it. Both inflate overloads and bind use the layout resource layout_checkout_product_list
 * and the library's default binding component. The superclass is given 0 observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView;

public abstract class ProductListBinding3 extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final CheckoutProductListView productList;

    public ProductListBinding3(DataBindingComponent dataBindingComponent, View view, CheckoutProductListView checkoutProductListView) {
        super(dataBindingComponent, view, 0);
        this.productList = checkoutProductListView;
    }

    @androidx.annotation.NonNull
    public static ProductListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The inflated root is added to root only when attachToRoot is true; root may be null.
        return androidx.databinding.ViewDataBinding.<ProductListBinding3>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_product_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProductListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
        return androidx.databinding.ViewDataBinding.<ProductListBinding3>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_product_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductListBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from this layout; the cast throws ClassCastException if
        // the binding found for it is of another class.
        return (ProductListBinding3) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_checkout_product_list);
    }
}
