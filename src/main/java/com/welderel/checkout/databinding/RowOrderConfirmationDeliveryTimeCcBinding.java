/*
 * Declares the typed view handles of the order-confirmation delivery-time row and the static entry
 * points that create them. The handles are an alert icon, the details layout and two text views.
 * Every inflate or bind overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the row_order_confirmation_delivery_time_cc layout id, and the returned binding is cast to
 * this type. The constructor assigns each field once.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public abstract class RowOrderConfirmationDeliveryTimeCcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAlertIcon;

  /**
   * The subclass fills this from slot 0, so it is the row's root even though it is declared
   * second.
   */
  @NonNull
  public final ConstraintLayout orderDetails;

  @NonNull
  public final AppCompatTextView txtVwExpProductDialogText;

  @NonNull
  public final AppCompatTextView txtVwRegularProduct;

  /**
   * Parameters follow field order, not slot order. The subclass passes slots 1, 0, 3 and 2 to
   * match them.
   */
  public RowOrderConfirmationDeliveryTimeCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAlertIcon, ConstraintLayout orderDetails,
      AppCompatTextView txtVwExpProductDialogText, AppCompatTextView txtVwRegularProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAlertIcon = imageAlertIcon;
    this.orderDetails = orderDetails;
    this.txtVwExpProductDialogText = txtVwExpProductDialogText;
    this.txtVwRegularProduct = txtVwRegularProduct;
  }

  @NonNull
  public static RowOrderConfirmationDeliveryTimeCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationDeliveryTimeCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object msaCcComponent) {
    // root supplies layout parameters and, when attachToRoot is true, also gets the inflated row
    // as a child. The result is cast to this type.
    return ((RowOrderConfirmationDeliveryTimeCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.row_order_confirmation_delivery_time_cc, root, attachToRoot, msaCcComponent));
  }

  @NonNull
  public static RowOrderConfirmationDeliveryTimeCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationDeliveryTimeCcBinding inflate(@NonNull LayoutInflater inflater,
      Object msaCcComponent) {
    // Without a parent the inflated root stays detached and takes no container layout parameters,
    // so the caller must add getRoot() to a parent.
    return ((RowOrderConfirmationDeliveryTimeCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.row_order_confirmation_delivery_time_cc, null, false, msaCcComponent));
  }

  @NonNull
  public static RowOrderConfirmationDeliveryTimeCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationDeliveryTimeCcBinding bind(@NonNull View view,
      Object msaCcComponent) {
    // view must be the root inflated from row_order_confirmation_delivery_time_cc. The binding
    // tied to it is cast to this type.
    return ((RowOrderConfirmationDeliveryTimeCcBinding)ViewDataBinding.bind(msaCcComponent, view, CheckoutResourceIds.layout.row_order_confirmation_delivery_time_cc));
  }
}
