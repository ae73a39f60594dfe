package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the checkout pay bar (checkout_v2_pagar_bottom_sheet): the pay button, the total price
 * text and the bar's root layout. The layout binds no variables.
 */
public abstract class CheckoutV2PagarBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rcbPagar;
    @NonNull
    public final TextView ttvPrice;
    @NonNull
    public final ConstraintLayout constraintLayout2;

    protected CheckoutV2PagarBottomSheetBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rcbPagar, TextView ttvPrice, ConstraintLayout constraintLayout2) {
        super(bindingComponent, root, 0);
        this.rcbPagar = rcbPagar;
        this.ttvPrice = ttvPrice;
        this.constraintLayout2 = constraintLayout2;
    }
}
