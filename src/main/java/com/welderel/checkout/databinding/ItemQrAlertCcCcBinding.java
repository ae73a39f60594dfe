/*
 * Binding type for a layout whose single view with an id is a CustomAlertView named qrAlertView.
 * The type is abstract, and its concrete subclass supplies the dirty-flag handling. Callers get an
 * instance from the inflate factories, which create the view tree, or from bind, which wraps an
 * existing tree. Overloads without a component delegate with null.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.CustomAlertView;

public abstract class ItemQrAlertCcCcBinding extends ViewDataBinding {


    // views
    @NonNull
    public final CustomAlertView qrAlertView;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The concrete class
     * passes 0.
     */
    public ItemQrAlertCcCcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomAlertView qrAlertView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fixed after construction, so callers can read the view straight from the field.
        this.qrAlertView = qrAlertView;
    }

    @NonNull
    public static ItemQrAlertCcCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null binding component through the deprecated overload.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemQrAlertCcCcBinding inflate(@NonNull LayoutInflater inflater, Object bindComponent) {
        return ((ItemQrAlertCcCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.item_qr_alert_cc_cc, null, false, bindComponent));
    }

    @NonNull
    public static ItemQrAlertCcCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemQrAlertCcCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                                  Object bindComponent) {
        // Every inflate path ends here or at the two-argument variant, and both use the same
        // layout id.
        return ((ItemQrAlertCcCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.item_qr_alert_cc_cc, root, attachToRoot, bindComponent));
    }

    @Deprecated
    public static ItemQrAlertCcCcBinding bind(@NonNull View view, Object bindComponent) {
        return ((ItemQrAlertCcCcBinding)bind(bindComponent, view, CheckoutResourceIds.layout.item_qr_alert_cc_cc));
    }


    public static ItemQrAlertCcCcBinding bind(@NonNull View view) {
        // Uses no binding component. The cast holds as long as the view was inflated from this
        // layout.
        return bind(view, null);
    }
}
