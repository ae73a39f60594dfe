package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView;

/**
 * Holds the checkout order summary view and has no bound variables.
 */
public abstract class OrderSummaryBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CheckoutOrderSummaryView orderSummaryView;

    static {
        DEFAULT_VALUE = 0;
    }

    public OrderSummaryBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final CheckoutOrderSummaryView orderSummaryView) {
        // Zero local observables, so there are no registration slots.
        super(dataBindingComponent, view, 0);
        this.orderSummaryView = orderSummaryView;
    }
}
