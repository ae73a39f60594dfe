/*
 * Abstract binding for the layout_checkout_address_component layout, exposing its single
 * CheckoutAddressView child as addressView. The inflate overloads and bind all use the default
 * DataBindingComponent and the same layout id, and each returns the binding typed as
 * CheckoutAddressBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView;

public abstract class CheckoutAddressBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @NonNull
    public final CheckoutAddressView addressView;

    public CheckoutAddressBinding(@Nullable DataBindingComponent bindingComponent, View root
        , CheckoutAddressView addressView) {
        // The 0 passed up is the number of local observable slots, matching LOCAL_FIELD_COUNT, so
        // no change callbacks are ever registered.
        super(bindingComponent, root, 0);
        this.addressView = addressView;
    }

    @androidx.annotation.NonNull
    public static CheckoutAddressBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CheckoutAddressBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_address_component, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CheckoutAddressBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // must add the returned root view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<CheckoutAddressBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_address_component, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CheckoutAddressBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The result is cast to CheckoutAddressBinding, so the view must have been inflated from
        // layout_checkout_address_component for the cast to hold.
        return (CheckoutAddressBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_checkout_address_component);
    }
}
