package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView;

/**
 * Holds the slot view for its layout. It observes no fields, so zero is passed as the local field
 * count.
 */
public abstract class DeliverySlotBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final CheckoutDeliverySlotView slotView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DeliverySlotBinding(DataBindingComponent dataBindingComponent, View view, CheckoutDeliverySlotView checkoutDeliverySlotView) {
        super(dataBindingComponent, view, 0);
        this.slotView = checkoutDeliverySlotView;
    }
}
