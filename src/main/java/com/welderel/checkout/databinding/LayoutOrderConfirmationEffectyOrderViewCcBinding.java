/*
 * Defines the binding for an order confirmation card that shows an order number. It exposes nine
 * views: the root CardView, two nested ConstraintLayouts, two TextViews and four FATextViews. The
 * static inflate overloads create the layout, and bind wraps a view that is already inflated. Each
 * overload without a component touches DataBindingUtil's default component and then forwards null
 * to its deprecated twin, which passes the layout id to ViewDataBinding. The constructor only
 * stores the views it is given, in alphabetical order by name.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutOrderConfirmationEffectyOrderViewCcBinding extends ViewDataBinding {
    /**
     * This field is the layout's root view itself, not a child, so it is the same object as
     * getRoot().
     */
    @NonNull
    public final CardView layoutWebViewCardView;

    /**
     * Plain TextView rather than FATextView, unlike the label, footer and link next to it, so
     * design-system methods are not available on it.
     */
    @NonNull
    public final TextView orderNo;

    @NonNull
    public final FATextView orderNoFooterText;

    @NonNull
    public final FATextView orderNoLabel;

    @NonNull
    public final ConstraintLayout orderNoLayout;

    @NonNull
    public final FATextView orderNoLink;

    @NonNull
    public final ConstraintLayout orderNoOuterLayout;

    @NonNull
    public final FATextView subTitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes the views in this alphabetical order. Its id table numbers them
     * differently, so both must change together when a view is added.
     */
    public LayoutOrderConfirmationEffectyOrderViewCcBinding(Object _bindingComponent,
            View _root, int _localFieldCount, CardView layoutWebViewCardView, TextView orderNo,
            FATextView orderNoFooterText, FATextView orderNoLabel, ConstraintLayout orderNoLayout,
            FATextView orderNoLink, ConstraintLayout orderNoOuterLayout, FATextView subTitleText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWebViewCardView = layoutWebViewCardView;
        this.orderNo = orderNo;
        this.orderNoFooterText = orderNoFooterText;
        this.orderNoLabel = orderNoLabel;
        this.orderNoLayout = orderNoLayout;
        this.orderNoLink = orderNoLink;
        this.orderNoOuterLayout = orderNoOuterLayout;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutOrderConfirmationEffectyOrderViewCcBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBindingUtil.getDefaultComponent();
        // The result has no parent; the caller adds the root CardView to a container.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationEffectyOrderViewCcBinding inflate(
            @NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutOrderConfirmationEffectyOrderViewCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_order_confirmation_effecty_order_view_cc, /* root */ null, /* attachToRoot */ false, component);
    }

    @NonNull
    public static LayoutOrderConfirmationEffectyOrderViewCcBinding inflate(
                                                                           @NonNull LayoutInflater inflater,
                                                                           ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component, so the deprecated overload resolves with the default
        // component read above.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationEffectyOrderViewCcBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<LayoutOrderConfirmationEffectyOrderViewCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_order_confirmation_effecty_order_view_cc, root, attachToRoot, component);
    }

    public static LayoutOrderConfirmationEffectyOrderViewCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must be an inflated root of this layout for the lookup by layout id to produce
        // this binding type.
        return bind(view, null);
    }
    
    @Deprecated
    public static LayoutOrderConfirmationEffectyOrderViewCcBinding bind(@NonNull View view,
            Object component) {
        // The lookup goes through the layout id, and the cast fails if the view belongs to a
        // different layout's binding.
        return (LayoutOrderConfirmationEffectyOrderViewCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_order_confirmation_effecty_order_view_cc);
    }
}
