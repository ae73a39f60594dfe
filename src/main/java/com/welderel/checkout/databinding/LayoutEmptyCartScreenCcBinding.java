/*
 * Declares the views of the empty-cart screen layout, plus the static methods that inflate or bind
 * it. The views are a button, a guideline, an image and two text views. The layout has no
 * variables, so the class exposes only view references. ViewDataBinding builds the concrete
 * subclass from the layout resource id that each factory passes.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutEmptyCartScreenCcBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.welderel.uidesignsystem.components.FAButton btnSeeProducts;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imgEmptyCart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtEmptyCart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtYourBagOf;

    /**
     * Stores the view references the subclass resolves from the inflated layout.
     */
    public LayoutEmptyCartScreenCcBinding(Object bindingComponent, View root, int localFieldCount
            , com.welderel.uidesignsystem.components.FAButton btnSeeProducts
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.ImageView imgEmptyCart
            , androidx.appcompat.widget.AppCompatTextView txtEmptyCart
            , androidx.appcompat.widget.AppCompatTextView txtYourBagOf
    ) {

        super(bindingComponent, root, localFieldCount);
        this.btnSeeProducts = btnSeeProducts;
        this.guideline = guideline;
        this.imgEmptyCart = imgEmptyCart;
        this.txtEmptyCart = txtEmptyCart;
        this.txtYourBagOf = txtYourBagOf;
    }

    @NonNull
    public static LayoutEmptyCartScreenCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();

        return inflate(inflater, (Object) null);
    }
    @NonNull
    public static LayoutEmptyCartScreenCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();

        return inflate(inflater, root, attachToRoot, (Object) null);
    }
    @Deprecated
    @NonNull
    public static LayoutEmptyCartScreenCcBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutEmptyCartScreenCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_empty_cart_screen_cc, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutEmptyCartScreenCcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LayoutEmptyCartScreenCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_empty_cart_screen_cc, null, false, component);
    }
    /**
     * Wraps an existing view inflated from this layout instead of creating a new one.
     */
    public static LayoutEmptyCartScreenCcBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();

        return bind(view, (Object) null);
    }
    @Deprecated
    public static LayoutEmptyCartScreenCcBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutEmptyCartScreenCcBinding) ViewDataBinding.bind(component, view, com.welderel.checkout.CheckoutResourceIds.layout.layout_empty_cart_screen_cc);
    }
}
