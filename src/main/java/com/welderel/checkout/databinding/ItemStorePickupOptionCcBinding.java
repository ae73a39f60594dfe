/*
 * Holds the views of the store pickup option row: a Barrier, an ExpandingMessageView, the root
 * ConstraintLayout, an FARadioButton, two FATextViews, two TextViewLatoRegular views and a plain
 * View. A subclass passes the view instances into the constructor, which stores them in public
 * final fields; the class declares no variable. The static inflate and bind methods initialize
 * DataBindingUtil's default component and then delegate, with a null component, to the deprecated
 * overloads. Those overloads ask ViewDataBinding to inflate or bind the
 * item_store_pickup_option_cc layout and cast the result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStorePickupOptionCcBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final com.welderel.checkout.shipping.ui.customview.ExpandingMessageView expMsgVwPromotionCoupon;
    /**
     * Root of the row: the subclass passes the root slot of the mapped array here, so this field
     * and getRoot() refer to the same view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lytDeliveryOption;
    @NonNull
    public final com.welderel.uidesignsystem.components.FARadioButton rdBtnDeliveryOptionSelection;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView txtVwDeliveryCharge;
    @NonNull
    public final com.welderel.uidesignsystem.components.TextViewLatoRegular txtVwDeliveryDescription;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView txtVwDeliveryOption;
    @NonNull
    public final com.welderel.uidesignsystem.components.TextViewLatoRegular txtVwOriginalDeliveryCharge;
    @NonNull
    public final android.view.View vwDeliveryOptionRadBtnSelector;

    public ItemStorePickupOptionCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier1
        , com.welderel.checkout.shipping.ui.customview.ExpandingMessageView expMsgVwPromotionCoupon
        , androidx.constraintlayout.widget.ConstraintLayout lytDeliveryOption
        , com.welderel.uidesignsystem.components.FARadioButton rdBtnDeliveryOptionSelection
        , com.welderel.uidesignsystem.components.FATextView txtVwDeliveryCharge
        , com.welderel.uidesignsystem.components.TextViewLatoRegular txtVwDeliveryDescription
        , com.welderel.uidesignsystem.components.FATextView txtVwDeliveryOption
        , com.welderel.uidesignsystem.components.TextViewLatoRegular txtVwOriginalDeliveryCharge
        , android.view.View vwDeliveryOptionRadBtnSelector
    ) {
        // The nine views are assigned after the super call and are never reassigned, since the
        // fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier1 = barrier1;
        this.expMsgVwPromotionCoupon = expMsgVwPromotionCoupon;
        this.lytDeliveryOption = lytDeliveryOption;
        this.rdBtnDeliveryOptionSelection = rdBtnDeliveryOptionSelection;
        this.txtVwDeliveryCharge = txtVwDeliveryCharge;
        this.txtVwDeliveryDescription = txtVwDeliveryDescription;
        this.txtVwDeliveryOption = txtVwDeliveryOption;
        this.txtVwOriginalDeliveryCharge = txtVwOriginalDeliveryCharge;
        this.vwDeliveryOptionRadBtnSelector = vwDeliveryOptionRadBtnSelector;
    }

    @NonNull
    public static ItemStorePickupOptionCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component and forwards the caller's parent and attach flag
        // unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemStorePickupOptionCcBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the row comes back detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemStorePickupOptionCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The parent and attachToRoot go straight to inflateInternal; when attachToRoot is true,
        // the row is added to root during inflation.
        return (ItemStorePickupOptionCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.item_store_pickup_option_cc, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemStorePickupOptionCcBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (ItemStorePickupOptionCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.item_store_pickup_option_cc, null, false, bindingComponent);
    }

    public static ItemStorePickupOptionCcBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view rather than creating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static ItemStorePickupOptionCcBinding bind(@NonNull View view, Object bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind(Object, View, int) with this layout id,
        // then casts the result down.
        return (ItemStorePickupOptionCcBinding)bind(bindingComponent, view, com.welderel.checkout.CheckoutResourceIds.layout.item_store_pickup_option_cc);
    }
}
