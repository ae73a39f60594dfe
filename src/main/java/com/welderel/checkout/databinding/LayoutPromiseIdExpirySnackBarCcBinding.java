/*
 * Gives typed access to the dismiss and message text views of the promise id expiry snack bar
 * layout, and offers static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.bind or inflateInternal with the same layout id. The overloads without a binding
 * component pass null.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class LayoutPromiseIdExpirySnackBarCcBinding extends ViewDataBinding {

    @NonNull
    public final TextViewLatoRegular txtVwDismiss;

    @NonNull
    public final TextViewLatoRegular txtVwPromiseIdExpiryMessage;

    public LayoutPromiseIdExpirySnackBarCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewLatoRegular txtVwDismiss, TextViewLatoRegular txtVwPromiseIdExpiryMessage) {
        // The local field count tells the base class how many observable fields it must track. The
        // concrete subclass passes 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtVwDismiss = txtVwDismiss;
        this.txtVwPromiseIdExpiryMessage = txtVwPromiseIdExpiryMessage;
    }

    public static LayoutPromiseIdExpirySnackBarCcBinding bind(@NonNull View view) {
        // Delegates with a null binding component. The result is whatever ViewDataBinding produces
        // for this layout id on the given view.
        return bind(view, null);
    }

    @NonNull
    public static LayoutPromiseIdExpirySnackBarCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutPromiseIdExpirySnackBarCcBinding bind(@NonNull View view, Object _bindingComponent) {
        // The cast relies on this layout id resolving to a binding of this class.
        return (LayoutPromiseIdExpirySnackBarCcBinding)bind(_bindingComponent, view, CheckoutResourceIds.layout.layout_promise_id_expiry_snack_bar_cc);
    }

    @NonNull
    public static LayoutPromiseIdExpirySnackBarCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null component leads to inflation with no parent and attachToRoot false, so
        // the caller must add the root view to a hierarchy itself.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutPromiseIdExpirySnackBarCcBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        return (LayoutPromiseIdExpirySnackBarCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.layout_promise_id_expiry_snack_bar_cc, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutPromiseIdExpirySnackBarCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        // root supplies layout parameters to the inflated view and becomes its parent only when
        // attachToRoot is true.
        return (LayoutPromiseIdExpirySnackBarCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.layout_promise_id_expiry_snack_bar_cc, root, attachToRoot, _bindingComponent);
    }

}
