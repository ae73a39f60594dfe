/*
 * Declares the binding for the international-seller disclaimer layout: a title text and a content
 * text, fixed at construction. Entry points without a component call
 * DataBindingUtil.getDefaultComponent, discard the result and pass null to a deprecated overload.
 * That overload has ViewDataBinding inflate or bind layout_international_seller_disclaimer_cc and
 * casts the result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutInternationalSellerDisclaimerCcBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView txtVwDisclaimerContent;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView txtVwDisclaimerTitle;

    /**
     * The parameters list content before title, so a caller must keep that order. The local field
     * count goes unchanged to ViewDataBinding.
     */
    public LayoutInternationalSellerDisclaimerCcBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , com.welderel.uidesignsystem.components.FATextView txtVwDisclaimerContent  , com.welderel.uidesignsystem.components.FATextView txtVwDisclaimerTitle ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtVwDisclaimerContent = txtVwDisclaimerContent;
        this.txtVwDisclaimerTitle = txtVwDisclaimerTitle;
    }

    @NonNull
    public static LayoutInternationalSellerDisclaimerCcBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null second argument selects the overload taking an Object component, so the layout is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutInternationalSellerDisclaimerCcBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LayoutInternationalSellerDisclaimerCcBinding inflate(@NonNull final LayoutInflater inflater, final Object bindingComponent) {
        // The cast depends on the library returning this binding type for this layout id.
        return (LayoutInternationalSellerDisclaimerCcBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.layout_international_seller_disclaimer_cc, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutInternationalSellerDisclaimerCcBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (LayoutInternationalSellerDisclaimerCcBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.layout_international_seller_disclaimer_cc, root, attachToRoot, bindingComponent);
    }

    public static LayoutInternationalSellerDisclaimerCcBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        // As in the one-argument inflate, null selects the overload taking an Object component.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutInternationalSellerDisclaimerCcBinding bind(@NonNull final View view, final Object bindingComponent) {
        // Binds a view that is already inflated. The view must come from this layout for the cast
        // to succeed.
        return (LayoutInternationalSellerDisclaimerCcBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.welderel.checkout.R.layout.layout_international_seller_disclaimer_cc);
    }

}
