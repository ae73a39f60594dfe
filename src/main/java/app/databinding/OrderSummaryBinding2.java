/*
 * Abstract binding for the checkout order-summary layout that holds a single
 * CheckoutOrderSummaryView and offers the usual static factories. Both inflate overloads and bind
 * go through ViewDataBinding with the default DataBindingComponent and the same layout resource.
 * They return the concrete binding that the data binding library maps to that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView;

public abstract class OrderSummaryBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CheckoutOrderSummaryView orderSummaryView;

    static {
        DEFAULT_VALUE = 0;
    }

    public OrderSummaryBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final CheckoutOrderSummaryView orderSummaryView) {
        // The 0 tells ViewDataBinding that this layout has no observable fields to register.
        super(dataBindingComponent, view, 0);
        this.orderSummaryView = orderSummaryView;
    }

    @androidx.annotation.NonNull
    public static OrderSummaryBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
        // returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<OrderSummaryBinding2>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_order_summary_component, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static OrderSummaryBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters from a container are not applied and the
        // view is not attached.
        return androidx.databinding.ViewDataBinding.<OrderSummaryBinding2>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_order_summary_component, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OrderSummaryBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        // Attaches a binding to a view already inflated from this layout. The cast assumes the
        // view came from that layout.
        return (OrderSummaryBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_checkout_order_summary_component);
    }
}
