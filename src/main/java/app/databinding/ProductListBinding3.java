package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView;

/**
 * Holds the checkout product list view. The superclass is given zero observable slots.
 */
public abstract class ProductListBinding3 extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final CheckoutProductListView productList;

    public ProductListBinding3(DataBindingComponent dataBindingComponent, View view, CheckoutProductListView checkoutProductListView) {
        super(dataBindingComponent, view, 0);
        this.productList = checkoutProductListView;
    }
}
