/*
 * Exposes the one custom delivery-time view of the order-confirmation delivery-time layout. The
 * constructor stores the view, which the concrete subclass finds under the root. Every static
 * inflate and bind overload resolves to ViewDataBinding with this layout resource, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.ocp.view.OrderConfirmationDeliveryTimeView;

public abstract class LayoutOrderConfirmationDeliveryTimeCcBinding extends ViewDataBinding {
  @NonNull
  public final OrderConfirmationDeliveryTimeView orderTimeDate;

  /**
   * The view comes from the subclass's id lookup; _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  protected LayoutOrderConfirmationDeliveryTimeCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderConfirmationDeliveryTimeView orderTimeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTimeDate = orderTimeDate;
  }

  @NonNull
  public static LayoutOrderConfirmationDeliveryTimeCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated view is added to root; root still provides layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderConfirmationDeliveryTimeCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_confirmation_delivery_time_cc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderConfirmationDeliveryTimeCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderConfirmationDeliveryTimeCcBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // No parent is used, so the view is left detached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_confirmation_delivery_time_cc, null, false, component);
  }

  public static LayoutOrderConfirmationDeliveryTimeCcBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderConfirmationDeliveryTimeCcBinding bind(@NonNull View view,
      Object component) {
    // Returns the binding tied to the view for this layout id, cast to this type.
    return (LayoutOrderConfirmationDeliveryTimeCcBinding)bind(component, view, R.layout.layout_order_confirmation_delivery_time_cc);
  }
}
