/*
 * Holds typed references to the five views of item_change_delivery_option_cc_cc: a close image,
 * two text views and two dividers. It binds no data variable, so callers inflate or bind it and
 * then work with the views directly. Static factories inflate a new view, or attach to an existing
 * one, through ViewDataBinding using that layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ItemChangeDeliveryOptionCcCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgVwClose;

  @NonNull
  public final FATextView txtVwMoreOptions;

  @NonNull
  public final FATextView txtVwOtherPersonPickup;

  @NonNull
  public final View vwTopDivider;

  @NonNull
  public final View vwVerticalDivider;

  /**
   * The subclass passes in the views already resolved, and passes 0 for _localFieldCount because
   * nothing is observed.
   */
  public ItemChangeDeliveryOptionCcCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgVwClose, FATextView txtVwMoreOptions,
      FATextView txtVwOtherPersonPickup, View vwTopDivider, View vwVerticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwClose = imgVwClose;
    this.txtVwMoreOptions = txtVwMoreOptions;
    this.txtVwOtherPersonPickup = txtVwOtherPersonPickup;
    this.vwTopDivider = vwTopDivider;
    this.vwVerticalDivider = vwVerticalDivider;
  }

  /**
   * Null resolves to the deprecated two-argument overload, which inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static ItemChangeDeliveryOptionCcCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * root and attachToRoot reach ViewDataBinding.inflateInternal unchanged, along with a null
   * component.
   */
  @NonNull
  public static ItemChangeDeliveryOptionCcCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Meant for a view already inflated from item_change_delivery_option_cc_cc; the view is not
   * inflated again.
   */
  public static ItemChangeDeliveryOptionCcCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemChangeDeliveryOptionCcCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ItemChangeDeliveryOptionCcCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_change_delivery_option_cc_cc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChangeDeliveryOptionCcCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemChangeDeliveryOptionCcCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_change_delivery_option_cc_cc, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemChangeDeliveryOptionCcCcBinding bind(@NonNull View view, Object component) {
    return (ItemChangeDeliveryOptionCcCcBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.item_change_delivery_option_cc_cc);
  }
}
