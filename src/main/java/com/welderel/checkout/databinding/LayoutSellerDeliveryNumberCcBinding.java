/*
 * Declares the binding for the seller delivery number layout. It holds two views as public fields
 * and three values in protected fields: a delivery number, a seller name and a sub-order view
 * state. It also gives static inflate and bind entry points for layout_seller_delivery_number_cc.
 * The setters are abstract and the concrete subclass writes the protected fields, which the
 * getters here read back. Static entry points without a component fetch the default component and
 * delegate with null to the overloads that call ViewDataBinding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

import core.mobile.order.viewstate.FAOrderConfirmationSubOrderViewState;

public abstract class LayoutSellerDeliveryNumberCcBinding extends ViewDataBinding {

    /**
     * Holds the value setDeliveryNumber last stored; it is null until one is set.
     */
    protected String mDeliveryNumber;
    @NonNull
    public final FAImageView ivGreenIcon;
    /**
     * Holds the value setSellerName last stored; it is null until one is set.
     */
    protected String mSellerName;
    @NonNull
    public final TextViewLatoBold tvSellerNameAndDeliveryNumber;
    protected FAOrderConfirmationSubOrderViewState mSubOrderDetail;

    /**
     * Only the views are set here; the three value fields start null.
     */
    public LayoutSellerDeliveryNumberCcBinding(Object _bindingComponent, View _root, int _localFieldCount, FAImageView ivGreenIcon, TextViewLatoBold tvSellerNameAndDeliveryNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGreenIcon = ivGreenIcon;
        this.tvSellerNameAndDeliveryNumber = tvSellerNameAndDeliveryNumber;
    }
    public static LayoutSellerDeliveryNumberCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // If root is null the view is returned unattached, whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static LayoutSellerDeliveryNumberCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding for this layout id extends this class.
        return (LayoutSellerDeliveryNumberCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_seller_delivery_number_cc, root, attachToRoot, component);
    }
    public static LayoutSellerDeliveryNumberCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent, so the returned root is not attached to any container.
        return inflate(inflater, null);
    }
    @Deprecated
    public static LayoutSellerDeliveryNumberCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutSellerDeliveryNumberCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_seller_delivery_number_cc, null, false, component);
    }
    public static LayoutSellerDeliveryNumberCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static LayoutSellerDeliveryNumberCcBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated; view should be this layout's root.
        return (LayoutSellerDeliveryNumberCcBinding)ViewDataBinding.bind(component, view, R.layout.layout_seller_delivery_number_cc);
    }

    /**
     * The subclass also reaches this through setVariable when given BR.deliveryNumber.
     */
    public abstract void setDeliveryNumber(@Nullable String deliveryNumber);
    @Nullable
    public String getDeliveryNumber() {
        return mDeliveryNumber;
    }

    /**
     * Reached through setVariable when given BR.sellerName as well as directly.
     */
    public abstract void setSellerName(@Nullable String sellerName);
    @Nullable
    public String getSellerName() {
        return mSellerName;
    }

    /**
     * Reached through setVariable when given BR.subOrderDetail; null is accepted.
     */
    public abstract void setSubOrderDetail(@Nullable FAOrderConfirmationSubOrderViewState subOrderDetail);
    @Nullable
    public FAOrderConfirmationSubOrderViewState getSubOrderDetail() {
        return mSubOrderDetail;
    }
}
