/*
 * Declares the views and included-layout bindings of the dispatch date and time layout, plus two
 * variables: a delivery title string and a DispatchDateAndTimeViewModel. Every view field is final
 * and is set once by the constructor from values the subclass passes in. The static inflate and
 * bind methods route to the data binding library's inflateInternal or bind with this layout's
 * resource id and cast the result to this type. The variable setters are abstract, so how a new
 * value reaches the views is decided by the concrete subclass, while the getters read the
 * protected fields that subclass writes.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class provides access to all the views in the
 * `fragment_dispatch_date_and_time_cc` layout file.
 * It provides direct access to Views without using {@link android.view.View#findViewById(int)}
 */
public abstract class FragmentDispatchDateAndTimeCcBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.welderel.uidesignsystem.components.FAButton btnProceedToPayment;
    /**
     * dateSelection, homeDeliveryWarningMessage, layoutDispatchAddress and layoutDispatchLocation
     * are bindings of included layouts rather than Views, so their own views and setters are
     * reached through them.
     */
    @NonNull
    public final com.welderel.checkout.databinding.ViewDateSelectionCcBinding dateSelection;
    @NonNull
    public final com.welderel.uidesignsystem.components.FARecyclerView deliveryDateTimeList;
    @NonNull
    public final com.welderel.uidesignsystem.components.FARecyclerView deliveryReceiverList;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final com.welderel.checkout.databinding.RowOrderConfirmationDeliveryTimeCcBinding homeDeliveryWarningMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerConstraint;
    @NonNull
    public final com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding layoutDispatchAddress;
    @NonNull
    public final com.welderel.checkout.databinding.LayoutDispatchCcBinding layoutDispatchLocation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout outerConstraint;
    @NonNull
    public final android.view.View view;
    // variables
    protected String mDeliveryTitle;
    /**
     * Both variable fields are protected so subclass setters can write them; each getter returns
     * the last value stored there, or null before any set.
     */
    protected com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel mDispatchDateAndTimeViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The remaining
     * arguments are assigned by position, so a caller must pass each object in exactly this
     * parameter order.
     */
    public FragmentDispatchDateAndTimeCcBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.welderel.uidesignsystem.components.FAButton btnProceedToPayment,
        com.welderel.checkout.databinding.ViewDateSelectionCcBinding dateSelection,
        com.welderel.uidesignsystem.components.FARecyclerView deliveryDateTimeList,
        com.welderel.uidesignsystem.components.FARecyclerView deliveryReceiverList,
        androidx.constraintlayout.widget.Guideline guideline,
        com.welderel.checkout.databinding.RowOrderConfirmationDeliveryTimeCcBinding homeDeliveryWarningMessage,
        androidx.constraintlayout.widget.ConstraintLayout innerConstraint,
        com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding layoutDispatchAddress,
        com.welderel.checkout.databinding.LayoutDispatchCcBinding layoutDispatchLocation,
        androidx.constraintlayout.widget.ConstraintLayout outerConstraint, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedToPayment = btnProceedToPayment;
        this.dateSelection = dateSelection;
        this.deliveryDateTimeList = deliveryDateTimeList;
        this.deliveryReceiverList = deliveryReceiverList;
        this.guideline = guideline;
        this.homeDeliveryWarningMessage = homeDeliveryWarningMessage;
        this.innerConstraint = innerConstraint;
        this.layoutDispatchAddress = layoutDispatchAddress;
        this.layoutDispatchLocation = layoutDispatchLocation;
        this.outerConstraint = outerConstraint;
        this.view = view;
    }
    public abstract void setDeliveryTitle(@Nullable String deliveryTitle);
    /**
     * Returns the stored field directly. Whether a call to setDeliveryTitle updates any view
     * depends on the subclass implementation.
     */
    @Nullable
    public String getDeliveryTitle() {
        return mDeliveryTitle;
    }
    public abstract void setDispatchDateAndTimeViewModel(@Nullable com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel DispatchDateAndTimeViewModel);
    @Nullable
    public com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel getDispatchDateAndTimeViewModel() {
        return mDispatchDateAndTimeViewModel;
    }

    @NonNull
    public static FragmentDispatchDateAndTimeCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDispatchDateAndTimeCcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDispatchDateAndTimeCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout's resource id. The cast throws ClassCastException
        // if the binding produced for that layout is not of this type.
        return (FragmentDispatchDateAndTimeCcBinding) inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.fragment_dispatch_date_and_time_cc, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentDispatchDateAndTimeCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDispatchDateAndTimeCcBinding) inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.fragment_dispatch_date_and_time_cc, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentDispatchDateAndTimeCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDispatchDateAndTimeCcBinding)bind(bindingComponent, view, com.welderel.checkout.CheckoutResourceIds.layout.fragment_dispatch_date_and_time_cc);
    }

    /**
     * Binds with the default binding component. The same root requirement applies.
     */
    public static FragmentDispatchDateAndTimeCcBinding bind(@NonNull View view) {
        return  (FragmentDispatchDateAndTimeCcBinding)bind(view, DataBindingUtil.getDefaultComponent());
    }
}
