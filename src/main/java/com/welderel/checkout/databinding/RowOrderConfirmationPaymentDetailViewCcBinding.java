/*
 * Declares a payment detail row of order confirmation whose root is orderDetails and which holds
 * the preferred-option row as a nested binding, plus the static factories that inflate or bind
 * row_order_confirmation_payment_detail_view_cc. The subclass passes both references to the
 * constructor once; the nested row's own views and values are reached through
 * layoutPreferredAddressPayment. Factories without a component argument forward to their sibling
 * with DataBindingUtil's default component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

@SuppressWarnings("unchecked")
public abstract class RowOrderConfirmationPaymentDetailViewCcBinding extends ViewDataBinding {
  /**
   * Binding of the included preferred-option layout; the subclass observes it as its only local
   * field.
   */
  @NonNull
  public final RowOrderConfirmationPreferredOptionViewCcBinding layoutPreferredAddressPayment;

  /**
   * Root container of the row, taken from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout orderDetails;

  protected RowOrderConfirmationPaymentDetailViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RowOrderConfirmationPreferredOptionViewCcBinding layoutPreferredAddressPayment,
      ConstraintLayout orderDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPreferredAddressPayment = layoutPreferredAddressPayment;
    this.orderDetails = orderDetails;
  }

  /**
   * With attachToRoot true the row is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static RowOrderConfirmationPaymentDetailViewCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowOrderConfirmationPaymentDetailViewCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_order_confirmation_payment_detail_view_cc, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderConfirmationPaymentDetailViewCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowOrderConfirmationPaymentDetailViewCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must place the root view itself.
    return ViewDataBinding.<RowOrderConfirmationPaymentDetailViewCcBinding>inflateInternal(inflater, R.layout.row_order_confirmation_payment_detail_view_cc, null, false, component);
  }

  public static RowOrderConfirmationPaymentDetailViewCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowOrderConfirmationPaymentDetailViewCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to succeed.
    return (RowOrderConfirmationPaymentDetailViewCcBinding)bind(component, view, R.layout.row_order_confirmation_payment_detail_view_cc);
  }
}
