/*
 * Declares the views of the empty-cart layout, including a nested customer-support binding, and
 * the static methods that inflate or bind that layout. Each factory resolves the default component
 * from DataBindingUtil and passes it along. ViewDataBinding then builds the concrete subclass for
 * the layout resource. The layout has no variables, so the class exposes only view references.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutEmptyCartCcBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.welderel.uidesignsystem.components.FAButton btnLoginSession;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline14;
    @NonNull
    public final android.widget.ImageView imgEmptyCart;
    /**
     * Holds the binding of an included layout rather than a view; that layout's own views are
     * reached through it.
     */
    @NonNull
    public final LayoutCartCustomerSupportCcBinding layoutCartHelpline;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView loginCartMsg;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView txtEmptyCart;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView txtYourBagOf;

    /**
     * The subclass passes a local field count of 1 because it observes the included binding.
     */
    public LayoutEmptyCartCcBinding(Object bindingComponent, View root, int localFieldCount
            , com.welderel.uidesignsystem.components.FAButton btnLoginSession
            , androidx.constraintlayout.widget.Guideline guideline14
            , android.widget.ImageView imgEmptyCart
            , LayoutCartCustomerSupportCcBinding layoutCartHelpline
            , com.welderel.uidesignsystem.components.FATextView loginCartMsg
            , com.welderel.uidesignsystem.components.FATextView txtEmptyCart
            , com.welderel.uidesignsystem.components.FATextView txtYourBagOf
    ) {

        super(bindingComponent, root, localFieldCount);
        this.btnLoginSession = btnLoginSession;
        this.guideline14 = guideline14;
        this.imgEmptyCart = imgEmptyCart;
        this.layoutCartHelpline = layoutCartHelpline;
        this.loginCartMsg = loginCartMsg;
        this.txtEmptyCart = txtEmptyCart;
        this.txtYourBagOf = txtYourBagOf;
    }

    @NonNull
    public static LayoutEmptyCartCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which is null when none has been set.
        Object component = DataBindingUtil.getDefaultComponent();

        return inflate(inflater, component);
    }
    @NonNull
    public static LayoutEmptyCartCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object component = DataBindingUtil.getDefaultComponent();

        return inflate(inflater, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutEmptyCartCcBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the next method, passing this layout's resource id.
        return (LayoutEmptyCartCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_empty_cart_cc, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutEmptyCartCcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LayoutEmptyCartCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_empty_cart_cc, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static LayoutEmptyCartCcBinding bind(@NonNull android.view.View view) {
        Object component = DataBindingUtil.getDefaultComponent();

        return bind(view, component);
    }
    @Deprecated
    public static LayoutEmptyCartCcBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutEmptyCartCcBinding) ViewDataBinding.bind(component, view, com.welderel.checkout.CheckoutResourceIds.layout.layout_empty_cart_cc);
    }
}
