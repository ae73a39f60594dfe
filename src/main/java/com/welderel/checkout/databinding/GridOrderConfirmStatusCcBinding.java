/*
 * Declares the binding for the order-confirmation status card. It holds six text views, a number
 * and a label for each of three steps, and one FAOrderDeliveryStatusViewState variable. The
 * subclass supplies the views and implements setOrderStatus, and getOrderStatus returns whatever
 * was last stored in mOrderStatus. Instances are created by inflating
 * R.layout.grid_order_confirm_status_cc or by binding to a view already inflated from it.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

import core.mobile.order.viewstate.FAOrderDeliveryStatusViewState;

public abstract class GridOrderConfirmStatusCcBinding extends ViewDataBinding {

    @NonNull
    public final FATextView txtStepOneNumber;

    @NonNull
    public final TextView txtStepOneText;

    @NonNull
    public final TextView txtStepThreeNumber;

    @NonNull
    public final TextView txtStepThreeText;

    @NonNull
    public final TextView txtStepTwoNumber;

    @NonNull
    public final TextView txtStepTwoText;

    /**
     * Assigned by the subclass's setOrderStatus; it is protected so the subclass can write it.
     */
    protected FAOrderDeliveryStatusViewState mOrderStatus;

    /**
     * Views arrive in this parameter order, which groups step one, then three, then two, rather
     * than step order. Callers must match this order, not the layout's.
     */
    public GridOrderConfirmStatusCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FATextView txtStepOneNumber
        , TextView txtStepOneText
        , TextView txtStepThreeNumber
        , TextView txtStepThreeText
        , TextView txtStepTwoNumber
        , TextView txtStepTwoText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtStepOneNumber = txtStepOneNumber;
        this.txtStepOneText = txtStepOneText;
        this.txtStepThreeNumber = txtStepThreeNumber;
        this.txtStepThreeText = txtStepThreeText;
        this.txtStepTwoNumber = txtStepTwoNumber;
        this.txtStepTwoText = txtStepTwoText;
    }

    /**
     * Implemented by the subclass, which decides what storing a new status triggers.
     */
    public abstract void setOrderStatus(@Nullable FAOrderDeliveryStatusViewState OrderStatus);

    /**
     * These overloads pass a null component to the deprecated forms, which call inflateInternal
     * with this layout.
     */
    @NonNull
    public static GridOrderConfirmStatusCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static GridOrderConfirmStatusCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Returns null until a status has been set.
     */
    public FAOrderDeliveryStatusViewState getOrderStatus() {
        return mOrderStatus;
    }

    /**
     * Delegates with a null component to the deprecated bind overload.
     */
    public static GridOrderConfirmStatusCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static GridOrderConfirmStatusCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.grid_order_confirm_status_cc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GridOrderConfirmStatusCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.grid_order_confirm_status_cc, null, false, component);
    }

    @Deprecated
    public static GridOrderConfirmStatusCcBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout and casts the binding found for it to this
        // type.
        return (GridOrderConfirmStatusCcBinding)bind(component, view, R.layout.grid_order_confirm_status_cc);
    }

}
