/*
 * Declares the binding for the new-cart snackbar layout: an icon, the parent ConstraintLayout and
 * a title text, fixed at construction. Entry points without a component call
 * DataBindingUtil.getDefaultComponent, discard the result and pass null to a deprecated overload.
 * That overload has ViewDataBinding inflate or bind layout_new_cart_snackbar_cc and casts the
 * result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutNewCartSnackbarCcBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icSnackBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSnackBarParent;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView tvSnackBarTitle;

    /**
     * The parameters must arrive as icon, parent layout, then title. The local field count goes
     * unchanged to ViewDataBinding.
     */
    public LayoutNewCartSnackbarCcBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , android.widget.ImageView icSnackBar  , androidx.constraintlayout.widget.ConstraintLayout layoutSnackBarParent  , com.welderel.uidesignsystem.components.FATextView tvSnackBarTitle ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icSnackBar = icSnackBar;
        this.layoutSnackBarParent = layoutSnackBarParent;
        this.tvSnackBarTitle = tvSnackBarTitle;
    }

    @NonNull
    public static LayoutNewCartSnackbarCcBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null second argument selects the overload taking an Object component, so the snackbar
        // layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutNewCartSnackbarCcBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LayoutNewCartSnackbarCcBinding inflate(@NonNull final LayoutInflater inflater, final Object bindingComponent) {
        // The cast depends on the library returning this binding type for this layout id.
        return (LayoutNewCartSnackbarCcBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.layout_new_cart_snackbar_cc, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutNewCartSnackbarCcBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (LayoutNewCartSnackbarCcBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.layout_new_cart_snackbar_cc, root, attachToRoot, bindingComponent);
    }

    public static LayoutNewCartSnackbarCcBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        // Null selects the overload taking an Object component.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutNewCartSnackbarCcBinding bind(@NonNull final View view, final Object bindingComponent) {
        // Binds a view that is already inflated. The view must come from this layout for the cast
        // to hold.
        return (LayoutNewCartSnackbarCcBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.welderel.checkout.R.layout.layout_new_cart_snackbar_cc);
    }

}
