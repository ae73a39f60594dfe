/*
 * Declares the holder for item_delivery_address_selection_cc, with references to a radio button,
 * two text views and a view, plus the bound DeliveryAddress. Callers create it through the static
 * inflate or bind factories and then call setAddress. The subclass implements setAddress to mark
 * the data dirty and schedule a rebind. getAddress returns the value from the last setAddress, or
 * null before the first one.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FARadioButton;

import core.mobile.address.model.ui.DeliveryAddress;

public abstract class ItemDeliveryAddressSelectionCcBinding extends ViewDataBinding {
  @NonNull
  public final FARadioButton imgFavorite;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAddressType;

  @NonNull
  public final View view4;

  /**
   * Written only through setAddress; the subclass reads it when it refreshes the views.
   */
  protected DeliveryAddress mAddress;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
   * passes 0.
   */
  public ItemDeliveryAddressSelectionCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FARadioButton imgFavorite, AppCompatTextView txtAddress,
      AppCompatTextView txtAddressType, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFavorite = imgFavorite;
    this.txtAddress = txtAddress;
    this.txtAddressType = txtAddressType;
    this.view4 = view4;
  }

  public abstract void setAddress(DeliveryAddress address);

  public DeliveryAddress getAddress() {
    return mAddress;
  }

  /**
   * Null selects the deprecated overload that takes a component, which inflates with no parent and
   * does not attach.
   */
  @NonNull
  public static ItemDeliveryAddressSelectionCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes root and attachToRoot unchanged, with a null component.
   */
  @NonNull
  public static ItemDeliveryAddressSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Attaches to an existing view instead of inflating one; the view must come from
   * item_delivery_address_selection_cc.
   */
  public static ItemDeliveryAddressSelectionCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryAddressSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ItemDeliveryAddressSelectionCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_delivery_address_selection_cc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryAddressSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemDeliveryAddressSelectionCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_delivery_address_selection_cc, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemDeliveryAddressSelectionCcBinding bind(@NonNull View view, Object component) {
    return (ItemDeliveryAddressSelectionCcBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.item_delivery_address_selection_cc);
  }
}
