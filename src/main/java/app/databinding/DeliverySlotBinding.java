/*
 * Wraps the checkout delivery slot layout in a data binding and exposes its one slot view as a
 * field. The static inflate and bind methods create the binding from that layout or attach it to
 * an existing view, both through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView;

public abstract class DeliverySlotBinding extends ViewDataBinding {
    /**
     * Zero, because this binding observes no fields; the constructor passes the same count to the
     * superclass.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final CheckoutDeliverySlotView slotView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DeliverySlotBinding(DataBindingComponent dataBindingComponent, View view, CheckoutDeliverySlotView checkoutDeliverySlotView) {
        super(dataBindingComponent, view, 0);
        this.slotView = checkoutDeliverySlotView;
    }

    @androidx.annotation.NonNull
    public static DeliverySlotBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<DeliverySlotBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_delivery_slot_component, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DeliverySlotBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the returned root view to
        // a hierarchy.
        return androidx.databinding.ViewDataBinding.<DeliverySlotBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_delivery_slot_component, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DeliverySlotBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast assumes the view was inflated from the delivery slot layout.
        return (DeliverySlotBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_checkout_delivery_slot_component);
    }
}
