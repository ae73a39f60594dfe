/*
 * Gives typed access to the two views of CheckoutResourceIds.layout.item_alert_cell_cc, a
 * ConstraintLayout and a CustomAlertView, plus one bound CartProduct variable. Public factories
 * pass a null binding component to deprecated overloads, which call ViewDataBinding with that
 * layout id and cast the result. ItemAlertCellCcBindingImpl is the subclass that maps the views
 * and implements the setter.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.CustomAlertView;

import core.mobile.cart.model.CartProduct;

public abstract class ItemAlertCellCcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertItemLayout;

  @NonNull
  public final CustomAlertView alertView;

  /**
   * Null until setCartProduct runs; getCartProduct returns it unchanged.
   */
  protected CartProduct mCartProduct;

  /**
   * Stores both views as passed, with no null checks; ItemAlertCellCcBindingImpl passes 0 as
   * _localFieldCount.
   */
  public ItemAlertCellCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertItemLayout, CustomAlertView alertView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertItemLayout = alertItemLayout;
    this.alertView = alertView;
  }

  /**
   * Forwards root and attachToRoot unchanged, with a null component.
   */
  @NonNull
  public static ItemAlertCellCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), the (LayoutInflater, Object) overload,
   * so the cell is inflated without a parent and the caller attaches getRoot() itself.
   */
  @NonNull
  public static ItemAlertCellCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ItemAlertCellCcBinding bind(@NonNull View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast assumes the binding returned for this layout id is of this type.
   */
  @Deprecated
  @NonNull
  public static ItemAlertCellCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ItemAlertCellCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_alert_cell_cc, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAlertCellCcBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemAlertCellCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_alert_cell_cc, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemAlertCellCcBinding bind(@NonNull View view, Object bindingComponent) {
    return (ItemAlertCellCcBinding)ViewDataBinding.bind(bindingComponent, view, CheckoutResourceIds.layout.item_alert_cell_cc);
  }

  public CartProduct getCartProduct() {
    return mCartProduct;
  }

  /**
   * Abstract; in ItemAlertCellCcBindingImpl it only stores the value.
   */
  public abstract void setCartProduct(CartProduct cartProduct);
}
