/*
 * Exposes the three views of the layout_alert_msg_cc layout, a TintableImageView, a
 * ConstraintLayout and a TextView, as public final fields that a subclass fills through the
 * constructor; there are no variables. The non-deprecated static inflate and bind methods prime
 * DataBindingUtil's default component and then delegate, with a null component, to the deprecated
 * overloads. Those overloads inflate or bind the layout through ViewDataBinding and cast the
 * result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAlertMsgCcBinding extends ViewDataBinding {
    @NonNull
    public final com.welderel.uidesignsystem.components.TintableImageView imgIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView txtMsg;

    public LayoutAlertMsgCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welderel.uidesignsystem.components.TintableImageView imgIcon
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.TextView txtMsg
    ) {
        // The views are stored only after the ViewDataBinding constructor has run, and they stay
        // fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.layoutRoot = layoutRoot;
        this.txtMsg = txtMsg;
    }

    @NonNull
    public static LayoutAlertMsgCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the four-argument overload, keeping the caller's
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutAlertMsgCcBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Inflates detached, with no parent and attachToRoot false, through the two-argument
        // overload.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutAlertMsgCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Whether the inflated view is added to root depends on attachToRoot; with a null root it
        // is never attached.
        return (LayoutAlertMsgCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_alert_msg_cc, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutAlertMsgCcBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (LayoutAlertMsgCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_alert_msg_cc, null, false, bindingComponent);
    }

    public static LayoutAlertMsgCcBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view with a null component instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutAlertMsgCcBinding bind(@NonNull View view, Object bindingComponent) {
        // Resolves to the inherited static ViewDataBinding.bind(Object, View, int) for this layout
        // id, then casts the result down.
        return (LayoutAlertMsgCcBinding)bind(bindingComponent, view, com.welderel.checkout.CheckoutResourceIds.layout.layout_alert_msg_cc);
    }
}
