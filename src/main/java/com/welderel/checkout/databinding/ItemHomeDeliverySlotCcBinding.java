/*
 * Exposes the views of the home-delivery slot row as final fields and creates bindings for that
 * layout. The inflate overloads inflate the layout by its resource id, and bind wraps a tree
 * already inflated from it. Both go through the library, which returns the concrete subclass that
 * finds each view and fills these fields. The class declares no data variables and its subclass
 * writes no values, so these fields only give access to the views.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class ItemHomeDeliverySlotCcBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ConstraintLayout lytHomeDeliverySlot;

  @NonNull
  public final LinearLayoutCompat lytSlotDetails;

  @NonNull
  public final FARadioButton radVwHdSlot;

  @NonNull
  public final FATextView txtVwChangeDate;

  @NonNull
  public final TextViewLatoBold txtVwDiscountPrice;

  @NonNull
  public final TextViewLatoRegular txtVwHdSlot;

  @NonNull
  public final TextViewLatoRegular txtVwOriginalPrice;

  @NonNull
  public final FATextView txtVwTimeSlot;

  @NonNull
  public final View vwDeliveryOptionRadBtnSelector;

  /**
   * Stores each view the subclass found in the inflated tree, as given and without checks. The
   * subclass must pass the right view for each parameter, since several share a type.
   */
  public ItemHomeDeliverySlotCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, ConstraintLayout lytHomeDeliverySlot,
      LinearLayoutCompat lytSlotDetails, FARadioButton radVwHdSlot, FATextView txtVwChangeDate,
      TextViewLatoBold txtVwDiscountPrice, TextViewLatoRegular txtVwHdSlot,
      TextViewLatoRegular txtVwOriginalPrice, FATextView txtVwTimeSlot,
      View vwDeliveryOptionRadBtnSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.lytHomeDeliverySlot = lytHomeDeliverySlot;
    this.lytSlotDetails = lytSlotDetails;
    this.radVwHdSlot = radVwHdSlot;
    this.txtVwChangeDate = txtVwChangeDate;
    this.txtVwDiscountPrice = txtVwDiscountPrice;
    this.txtVwHdSlot = txtVwHdSlot;
    this.txtVwOriginalPrice = txtVwOriginalPrice;
    this.txtVwTimeSlot = txtVwTimeSlot;
    this.vwDeliveryOptionRadBtnSelector = vwDeliveryOptionRadBtnSelector;
  }

  /**
   * Uses root for layout parameters and adds the result to root only when attachToRoot is true, as
   * LayoutInflater does. No binding component is passed.
   */
  @NonNull
  public static ItemHomeDeliverySlotCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemHomeDeliverySlotCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemHomeDeliverySlotCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_home_delivery_slot_cc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no container layout parameters and stays detached.
   */
  @NonNull
  public static ItemHomeDeliverySlotCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemHomeDeliverySlotCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ItemHomeDeliverySlotCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_home_delivery_slot_cc, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from item_home_delivery_slot_cc, because the library
   * picks the binding class by that layout id.
   */
  public static ItemHomeDeliverySlotCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemHomeDeliverySlotCcBinding bind(@NonNull View view, Object component) {
    return (ItemHomeDeliverySlotCcBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.item_home_delivery_slot_cc);
  }
}
