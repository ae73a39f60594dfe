/*
 * Gives the international seller disclaimer item inflate and bind entry points with no view fields
 * and no variables, so the constructor only forwards to ViewDataBinding. The non-deprecated
 * inflate and bind methods touch DataBindingUtil's default component and then delegate, with a
 * null component, to the deprecated overloads. Those overloads inflate or bind the
 * item_split_international_seller_disclaimer_cc layout and cast the result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSplitInternationalSellerDisclaimerCcBinding extends ViewDataBinding {
    public ItemSplitInternationalSellerDisclaimerCcBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // No child views are exposed, so callers reach the content only through getRoot().
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSplitInternationalSellerDisclaimerCcBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the four-argument overload, keeping the caller's
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemSplitInternationalSellerDisclaimerCcBinding inflate(
            @NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, through the two-argument overload.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static ItemSplitInternationalSellerDisclaimerCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemSplitInternationalSellerDisclaimerCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.item_split_international_seller_disclaimer_cc, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSplitInternationalSellerDisclaimerCcBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and a false attach flag, the inflated root comes back detached, and
        // no parent layout params are applied to it.
        return (ItemSplitInternationalSellerDisclaimerCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.item_split_international_seller_disclaimer_cc, null, false, bindingComponent);
    }

    public static ItemSplitInternationalSellerDisclaimerCcBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemSplitInternationalSellerDisclaimerCcBinding bind(@NonNull View view, Object bindingComponent) {
        // Resolves to the inherited static ViewDataBinding.bind(Object, View, int), which looks up
        // the binding for this layout id before the cast.
        return (ItemSplitInternationalSellerDisclaimerCcBinding)bind(bindingComponent, view, com.welderel.checkout.CheckoutResourceIds.layout.item_split_international_seller_disclaimer_cc);
    }
}
