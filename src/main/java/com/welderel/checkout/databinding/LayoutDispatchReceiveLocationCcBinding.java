/*
 * Declares the views and three delivery strings of the receive-location delivery layout, plus the
 * static entry points that create a binding for it. The inflate and bind methods hand the layout
 * resource to ViewDataBinding, which builds the concrete subclass. That subclass implements the
 * abstract setters and decides how the stored strings reach the views. Callers read values back
 * through the getters, which return whatever was last set, or null before any setter runs.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutDispatchReceiveLocationCcBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryDescriptionId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dispatchRate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dispatchReceive;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView originalDeliveryChargeId;
    // variables
    protected String mDeliveryCharge;
    protected String mDeliveryDescription;
    protected String mOriginalDeliveryCharge;

    /**
     * Stores the view references the subclass resolves from the inflated layout; localFieldCount
     * is the number of observable fields the subclass watches.
     */
    public LayoutDispatchReceiveLocationCcBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView deliveryDescriptionId
            , androidx.appcompat.widget.AppCompatTextView dispatchRate
            , androidx.appcompat.widget.AppCompatTextView dispatchReceive
            , androidx.constraintlayout.widget.Guideline guideline15
            , androidx.appcompat.widget.AppCompatTextView originalDeliveryChargeId
    ) {

        super(bindingComponent, root, localFieldCount);
        this.deliveryDescriptionId = deliveryDescriptionId;
        this.dispatchRate = dispatchRate;
        this.dispatchReceive = dispatchReceive;
        this.guideline15 = guideline15;
        this.originalDeliveryChargeId = originalDeliveryChargeId;
    }

    @Nullable
    public java.lang.String getOriginalDeliveryCharge
            () {
        return mOriginalDeliveryCharge
                ;
    }
    @Nullable
    public java.lang.String getDeliveryCharge() {
        return mDeliveryCharge;
    }
    @Nullable
    public java.lang.String getDeliveryDescription() {
        return mDeliveryDescription;
    }
    /**
     * Implemented in the subclass, where each call also marks its view for rewriting and requests
     * a rebind.
     */
    public abstract void setOriginalDeliveryCharge(@Nullable java.lang.String OriginalDeliveryCharge);
    public abstract void setDeliveryDescription(@Nullable java.lang.String DeliveryDescription);
    public abstract void setDeliveryCharge(@Nullable java.lang.String DeliveryCharge);
    @NonNull
    public static LayoutDispatchReceiveLocationCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();

        return inflate(inflater, (Object) null);
    }
    @NonNull
    public static LayoutDispatchReceiveLocationCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();

        return inflate(inflater, root, attachToRoot, (Object) null);
    }
    @Deprecated
    @NonNull
    public static LayoutDispatchReceiveLocationCcBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDispatchReceiveLocationCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_dispatch_receive_location_cc, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutDispatchReceiveLocationCcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LayoutDispatchReceiveLocationCcBinding) ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_dispatch_receive_location_cc, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static LayoutDispatchReceiveLocationCcBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();

        return bind(view, (Object) null);
    }
    @Deprecated
    public static LayoutDispatchReceiveLocationCcBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutDispatchReceiveLocationCcBinding) ViewDataBinding.bind(component, view, com.welderel.checkout.CheckoutResourceIds.layout.layout_dispatch_receive_location_cc);
    }
}
