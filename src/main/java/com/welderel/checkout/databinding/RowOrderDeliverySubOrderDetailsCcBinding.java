/*
 * Gives typed access to the two custom views of the delivery sub-order details row, a header view
 * and a product container view. The binding is created either by binding an existing view or by
 * inflating the row layout. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated counterpart, which calls bind or inflateInternal with this layout's
 * id and casts the result.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.ocp.view.OrderConfirmationSubOrderProductView;
import com.welderel.checkout.ocp.view.OrderConfirmationSunOrderHeaderView;

public abstract class RowOrderDeliverySubOrderDetailsCcBinding extends ViewDataBinding {
  /**
   * Custom product container view; this binding only exposes it and binds no data to it.
   */
  @NonNull
  public final OrderConfirmationSubOrderProductView lyProductContainer;

  /**
   * Custom header view, also exposed without bound data.
   */
  @NonNull
  public final OrderConfirmationSunOrderHeaderView lySubOrderHeader;

  /**
   * Sets both final fields once; the subclass supplies the views it found in the inflated layout.
   */
  protected RowOrderDeliverySubOrderDetailsCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderConfirmationSubOrderProductView lyProductContainer,
      OrderConfirmationSunOrderHeaderView lySubOrderHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyProductContainer = lyProductContainer;
    this.lySubOrderHeader = lySubOrderHeader;
  }

  public static RowOrderDeliverySubOrderDetailsCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOrderDeliverySubOrderDetailsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderDeliverySubOrderDetailsCcBinding bind(@NonNull View view,
      Object component) {
    return (RowOrderDeliverySubOrderDetailsCcBinding)bind(component, view, R.layout.row_order_delivery_sub_order_details_cc);
  }

  @Deprecated
  @NonNull
  public static RowOrderDeliverySubOrderDetailsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return (RowOrderDeliverySubOrderDetailsCcBinding)inflateInternal(inflater, R.layout.row_order_delivery_sub_order_details_cc, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderDeliverySubOrderDetailsCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOrderDeliverySubOrderDetailsCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null root and no attachment, the caller must place getRoot() in a container itself.
    return (RowOrderDeliverySubOrderDetailsCcBinding)inflateInternal(inflater, R.layout.row_order_delivery_sub_order_details_cc, null, false, component);
  }
}
