/*
 * Defines the binding for the CMR points card. It exposes a ConstraintLayout, an alert ImageView,
 * a plain top View and three AppCompatTextViews as final fields. Static inflate overloads create
 * the layout, and bind attaches to a view that is already inflated. Each overload without a
 * component touches the default component and then forwards null to the deprecated variant that
 * carries the layout id. The constructor takes the views in alphabetical order by name, and the
 * subclass supplies them from its slot array.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public abstract class LayoutOrderConfirmationCmrPointsCcBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cmrPointsOcpLayout;

    @NonNull
    public final ImageView imageAlertIcon;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View topViewCmrPoints;

    @NonNull
    public final AppCompatTextView txtCMRPointsEstaCompara;

    @NonNull
    public final AppCompatTextView txtCMRPointsHeading;

    @NonNull
    public final AppCompatTextView txtCMRPointsSubHeading;

    /**
     * The parameter order here differs from the slot order in the subclass's id table. A new view
     * must be added to both, in matching positions.
     */
    public LayoutOrderConfirmationCmrPointsCcBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout cmrPointsOcpLayout, ImageView imageAlertIcon,
            View topViewCmrPoints, AppCompatTextView txtCMRPointsEstaCompara,
            AppCompatTextView txtCMRPointsHeading, AppCompatTextView txtCMRPointsSubHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cmrPointsOcpLayout = cmrPointsOcpLayout;
        this.imageAlertIcon = imageAlertIcon;
        this.topViewCmrPoints = topViewCmrPoints;
        this.txtCMRPointsEstaCompara = txtCMRPointsEstaCompara;
        this.txtCMRPointsHeading = txtCMRPointsHeading;
        this.txtCMRPointsSubHeading = txtCMRPointsSubHeading;
    }

    @NonNull
    public static LayoutOrderConfirmationCmrPointsCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBindingUtil.getDefaultComponent();
        // Returns an unattached root; the caller places it in a container.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationCmrPointsCcBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // The layout id spelled with a double underscore must match the resource name exactly, or
        // inflation and binding look up the wrong layout.
        return ViewDataBinding.<LayoutOrderConfirmationCmrPointsCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_order_confirmation__cmr_points_cc, /* root */ null, /* attachToRoot */ false, component);
    }

    @NonNull
    public static LayoutOrderConfirmationCmrPointsCcBinding inflate(@NonNull LayoutInflater inflater,
                                                                    ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // When root is given and attachToRoot is false, root only supplies layout params and the
        // view is not added.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationCmrPointsCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutOrderConfirmationCmrPointsCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_order_confirmation__cmr_points_cc, root, attachToRoot, component);
    }

    public static LayoutOrderConfirmationCmrPointsCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must have been inflated from this layout for the binding lookup by layout id to
        // succeed.
        return bind(view, null);
    }
    
    @Deprecated
    public static LayoutOrderConfirmationCmrPointsCcBinding bind(@NonNull View view, Object component) {
        return (LayoutOrderConfirmationCmrPointsCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_order_confirmation__cmr_points_cc);
    }
}
