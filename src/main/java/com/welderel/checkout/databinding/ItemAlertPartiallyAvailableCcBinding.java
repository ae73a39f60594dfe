/*
 * Gives typed access to five views of
 * CheckoutResourceIds.layout.item_alert_partially_available_cc: an image, three FATextView labels
 * and a LinearLayout. It declares no bound variables, so there are no getters or setters. Only the
 * static factories remain; they pass a null binding component to deprecated overloads, which call
 * ViewDataBinding with the layout id and cast the result.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

/**
 * ItemAlertPartiallyAvailableCcBindingImpl is the subclass that maps these views; callers get an
 * instance from inflate or bind.
 */
public abstract class ItemAlertPartiallyAvailableCcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytUnitsAvailable;

  /**
   * This is an AppCompatImageView rather than a design-system component, so the AndroidX image
   * view API applies here.
   */
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final FATextView txtVwBrandName;

  @NonNull
  public final FATextView txtVwProductName;

  @NonNull
  public final FATextView txtVwUnitsAvailable;

  /**
   * Stores the five views as passed, with no null checks. Three arguments share the FATextView
   * type, so their order must match the fields or text lands in the wrong view.
   */
  public ItemAlertPartiallyAvailableCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lytUnitsAvailable, AppCompatImageView productImage,
      FATextView txtVwBrandName, FATextView txtVwProductName, FATextView txtVwUnitsAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytUnitsAvailable = lytUnitsAvailable;
    this.productImage = productImage;
    this.txtVwBrandName = txtVwBrandName;
    this.txtVwProductName = txtVwProductName;
    this.txtVwUnitsAvailable = txtVwUnitsAvailable;
  }

  @NonNull
  public static ItemAlertPartiallyAvailableCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), the (LayoutInflater, Object) overload,
   * so the item inflates without a parent and with attachToRoot false; the caller attaches
   * getRoot().
   */
  @NonNull
  public static ItemAlertPartiallyAvailableCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ItemAlertPartiallyAvailableCcBinding bind(@NonNull View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemAlertPartiallyAvailableCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemAlertPartiallyAvailableCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_alert_partially_available_cc, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAlertPartiallyAvailableCcBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemAlertPartiallyAvailableCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_alert_partially_available_cc, null, false, bindingComponent);
  }

  /**
   * The cast assumes view was inflated from this same layout id.
   */
  @Deprecated
  public static ItemAlertPartiallyAvailableCcBinding bind(@NonNull View view, Object bindingComponent) {
    return (ItemAlertPartiallyAvailableCcBinding)ViewDataBinding.bind(bindingComponent, view, CheckoutResourceIds.layout.item_alert_partially_available_cc);
  }
}
