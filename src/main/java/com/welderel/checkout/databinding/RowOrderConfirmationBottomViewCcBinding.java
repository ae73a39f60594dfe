/*
 * Declares the view handles of the order-confirmation bottom card plus a bindable
 * OrderConfirmationNavigator listener. The handles are the home button, the details layout and two
 * customer-support texts. Static inflate and bind overloads create or attach the binding through
 * ViewDataBinding with the row_order_confirmation_bottom_view_cc layout id and cast the result to
 * this type. Callers supply the listener through setListener, which the concrete subclass
 * implements, and clicks on the home button and the support link are forwarded to it.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator;
import com.welderel.uidesignsystem.components.FAButtonOutline;

public abstract class RowOrderConfirmationBottomViewCcBinding extends ViewDataBinding {
  @NonNull
  public final FAButtonOutline btnHome;

  @NonNull
  public final ConstraintLayout orderDetails;

  @NonNull
  public final AppCompatTextView txtCustomerSupport;

  @NonNull
  public final AppCompatTextView txtCustomerSupportLink;

  /**
   * The subclass reads this at click time rather than copying it into the views. It may stay null,
   * and then clicks do nothing.
   */
  @Bindable
  protected OrderConfirmationNavigator mListener;

  /**
   * The four views are assigned once here. The subclass passes them from lookup slots 2, 3, 4 and
   * 1, in that order.
   */
  public RowOrderConfirmationBottomViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButtonOutline btnHome, ConstraintLayout orderDetails,
      AppCompatTextView txtCustomerSupport, AppCompatTextView txtCustomerSupportLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.orderDetails = orderDetails;
    this.txtCustomerSupport = txtCustomerSupport;
    this.txtCustomerSupportLink = txtCustomerSupportLink;
  }

  @NonNull
  public static RowOrderConfirmationBottomViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationBottomViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object msaCcComponent) {
    // root gives layout parameters and, if attachToRoot is true, becomes the parent of the
    // inflated card. The result is cast to this type.
    return ((RowOrderConfirmationBottomViewCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.row_order_confirmation_bottom_view_cc, root, attachToRoot, msaCcComponent));
  }

  @NonNull
  public static RowOrderConfirmationBottomViewCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationBottomViewCcBinding inflate(@NonNull LayoutInflater inflater,
      Object msaCcComponent) {
    // Inflates with no parent, so the root's layout parameters come from no container and the
    // caller must attach getRoot() itself.
    return ((RowOrderConfirmationBottomViewCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.row_order_confirmation_bottom_view_cc, null, false, msaCcComponent));
  }

  @NonNull
  public static RowOrderConfirmationBottomViewCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationBottomViewCcBinding bind(@NonNull View view,
      Object msaCcComponent) {
    // view must be the root of a row_order_confirmation_bottom_view_cc inflation; the binding tied
    // to it is cast to this type.
    return ((RowOrderConfirmationBottomViewCcBinding)ViewDataBinding.bind(msaCcComponent, view, CheckoutResourceIds.layout.row_order_confirmation_bottom_view_cc));
  }

  @Nullable
  public OrderConfirmationNavigator getListener() {
    // Returns the last value given to setListener, or null if none has been set yet.
    return mListener;
  }

  /**
   * The subclass stores the value in mListener, sets dirty bit 0x1, notifies BR.listener observers
   * and requests a rebind.
   */
  public abstract void setListener(@Nullable OrderConfirmationNavigator listener);
}
