/*
 * Defines the binding for the SIM registration alert, a layout whose single named child is a
 * ComposeView exposed as a final field for callers to set content on. The static inflate overloads
 * create the layout, and bind wraps an inflated view. Each overload without a component reads the
 * default component and forwards null to the deprecated variant that carries the layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public abstract class LayoutOrderConfirmationSimRegistrationAlertCcBinding
        extends ViewDataBinding {
    /**
     * Compose UI hosted in this view is supplied by callers. The binding itself assigns no content
     * to it.
     */
    @NonNull
    public final ComposeView composeAlertView;

    /**
     * Only the one ComposeView is passed; the root layout is stored by the subclass, not here.
     */
    public LayoutOrderConfirmationSimRegistrationAlertCcBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ComposeView composeAlertView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeAlertView = composeAlertView;
    }

    @NonNull
    public static LayoutOrderConfirmationSimRegistrationAlertCcBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBindingUtil.getDefaultComponent();
        // Returns an unattached root that the caller must add to a container before the
        // ComposeView can show anything.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationSimRegistrationAlertCcBinding inflate(
            @NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutOrderConfirmationSimRegistrationAlertCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_order_confirmation_sim_registration_alert_cc, /* root */ null, /* attachToRoot */ false, component);
    }

    @NonNull
    public static LayoutOrderConfirmationSimRegistrationAlertCcBinding inflate(
                                                                               @NonNull LayoutInflater inflater,
                                                                               ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the layout is added to root while the binding still refers to
        // the layout's own root view.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationSimRegistrationAlertCcBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<LayoutOrderConfirmationSimRegistrationAlertCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_order_confirmation_sim_registration_alert_cc, root, attachToRoot, component);
    }

    public static LayoutOrderConfirmationSimRegistrationAlertCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must come from this layout id, since the lookup and cast in the next overload
        // rely on it.
        return bind(view, null);
    }
    
    @Deprecated
    public static LayoutOrderConfirmationSimRegistrationAlertCcBinding bind(@NonNull View view,
            Object component) {
        // The cast fails if the lookup yields a binding for another layout.
        return (LayoutOrderConfirmationSimRegistrationAlertCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_order_confirmation_sim_registration_alert_cc);
    }
}
