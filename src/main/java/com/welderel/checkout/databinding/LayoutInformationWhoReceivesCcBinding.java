/*
 * Declares the binding for the who-receives layout: two custom edit text fields and a heading
 * text, fixed at construction. Each inflate or bind entry point without a component argument calls
 * DataBindingUtil.getDefaultComponent, discards the result and passes null as the component to a
 * deprecated overload. That overload asks ViewDataBinding to do the real inflation or binding
 * against layout_information_who_receives_cc.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutInformationWhoReceivesCcBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.welderel.checkout.shipping.address.customviews.CustomEditText cstEdtTxtNameDetails;
    @NonNull
    public final com.welderel.checkout.shipping.address.customviews.CustomEditText cstEdtTxtTelephone;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView txtVwInformationWhoReceives;

    /**
     * The local field count goes straight to ViewDataBinding. The view references are stored as
     * given and cannot be replaced afterward because the fields are final.
     */
    public LayoutInformationWhoReceivesCcBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , com.welderel.checkout.shipping.address.customviews.CustomEditText cstEdtTxtNameDetails  , com.welderel.checkout.shipping.address.customviews.CustomEditText cstEdtTxtTelephone  , com.welderel.uidesignsystem.components.FATextView txtVwInformationWhoReceives ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cstEdtTxtNameDetails = cstEdtTxtNameDetails;
        this.cstEdtTxtTelephone = cstEdtTxtTelephone;
        this.txtVwInformationWhoReceives = txtVwInformationWhoReceives;
    }

    @NonNull
    public static LayoutInformationWhoReceivesCcBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null second argument resolves to the two-argument overload that takes an Object, so
        // the layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutInformationWhoReceivesCcBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged, with null as the component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LayoutInformationWhoReceivesCcBinding inflate(@NonNull final LayoutInflater inflater, final Object bindingComponent) {
        // The cast depends on the library returning a binding of this type for this layout id.
        return (LayoutInformationWhoReceivesCcBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.layout_information_who_receives_cc, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutInformationWhoReceivesCcBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (LayoutInformationWhoReceivesCcBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.layout_information_who_receives_cc, root, attachToRoot, bindingComponent);
    }

    public static LayoutInformationWhoReceivesCcBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        // Resolves the same way as the one-argument inflate: null selects the overload that takes
        // an Object component.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutInformationWhoReceivesCcBinding bind(@NonNull final View view, final Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating one. The view must come from
        // this layout for the cast to hold.
        return (LayoutInformationWhoReceivesCcBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.welderel.checkout.R.layout.layout_information_who_receives_cc);
    }

}
