package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowSlotViewModel;

/**
 * Declares an abstract binding for one delivery-window slot row with title, subtitle, time and
 * price text views and a DeliveryWindowSlotViewModel variable. It reserves three observable slots
 * in ViewDataBinding, and the concrete subclass implements setViewModel. Static helpers inflate
 * the item_delivery_window_slot layout with the default component.
 */
public abstract class DeliveryWindowSlotBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView timeView;

    public final TextView priceView;

    /**
     * Public and not final; it stays null until a view model is assigned.
     */
    public DeliveryWindowSlotViewModel mViewModel;

    public abstract void setViewModel(DeliveryWindowSlotViewModel deliveryWindowSlotViewModel);

    static {
        DEFAULT_ID = 0;
    }

    public DeliveryWindowSlotBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // The 3 reserves three observable-field slots in which the subclass can register watched
        // values.
        super(dataBindingComponent, view, 3);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.timeView = textView3;
        this.priceView = textView4;
    }

    @androidx.annotation.NonNull
    public static DeliveryWindowSlotBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses root for layout parameters and attaches to it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<DeliveryWindowSlotBinding>inflateInternal(inflater, com.solvelia.R.layout.item_delivery_window_slot, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DeliveryWindowSlotBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the row is returned detached and carries no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<DeliveryWindowSlotBinding>inflateInternal(inflater, com.solvelia.R.layout.item_delivery_window_slot, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
