/*
 * Declares the typed holder for the purchases row layout: three views exposed as final fields,
 * plus static factories that inflate that layout or attach to an already inflated view. The
 * concrete subclass fills the fields through the constructor. Callers obtain instances only
 * through the factories, which delegate to ViewDataBinding and cast the result. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), and the overloads that take one
 * are deprecated. The class declares no bindable variables, so it only gives direct, typed access
 * to the button, the Compose host and the details container.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;

public abstract class RowOrderConfirmationViewPurchasesCcBinding extends ViewDataBinding {
  @NonNull
  public final FAButton btnViewPurchases;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout orderDetails;

  /**
   * The fields are assigned once here and never change. _localFieldCount tells the base class how
   * many observable fields this binding tracks.
   */
  public RowOrderConfirmationViewPurchasesCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton btnViewPurchases, ComposeView composeView,
      ConstraintLayout orderDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewPurchases = btnViewPurchases;
    this.composeView = composeView;
    this.orderDetails = orderDetails;
  }

  @NonNull
  public static RowOrderConfirmationViewPurchasesCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationViewPurchasesCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, and the caller must
    // add it to a parent itself.
    return ((RowOrderConfirmationViewPurchasesCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_order_confirmation_view_purchases_cc, null, false, component));
  }

  @NonNull
  public static RowOrderConfirmationViewPurchasesCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationViewPurchasesCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When a root is given, the inflated layout is created against it, and attachToRoot decides
    // whether the row is also added to that root.
    return ((RowOrderConfirmationViewPurchasesCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_order_confirmation_view_purchases_cc, root, attachToRoot, component));
  }

  public static RowOrderConfirmationViewPurchasesCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderConfirmationViewPurchasesCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from
    // row_order_confirmation_view_purchases_cc, rather than inflating a new one.
    return (RowOrderConfirmationViewPurchasesCcBinding)bind(component, view, R.layout.row_order_confirmation_view_purchases_cc);
  }
}
