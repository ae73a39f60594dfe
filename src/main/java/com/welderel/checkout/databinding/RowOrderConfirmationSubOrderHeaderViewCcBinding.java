/*
 * Declares the two views of the sub-order header row and the two variables it binds: a header view
 * state and a format string that the implementation combines into orderSupport's text. The setters
 * are abstract so that the implementation can mark dirty bits and schedule a rebind. The getters
 * return the last value set, which is null until a setter runs. Creation follows a bind/inflate
 * chain aimed at the sub-order header layout: each overload without a component passes the default
 * component on to its deprecated counterpart.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

import core.mobile.order.viewstate.FAOrderConfirmationSubOrderHeaderViewState;

public abstract class RowOrderConfirmationSubOrderHeaderViewCcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderDetails;

  @NonNull
  public final AppCompatTextView orderSupport;

  /**
   * Header view state, read when the text is formatted; null until it is set.
   */
  protected FAOrderConfirmationSubOrderHeaderViewState mSubOrderHeader;

  /**
   * Format pattern whose placeholder receives the header's total quantity.
   */
  protected String mSubOrderHeaderString;

  protected RowOrderConfirmationSubOrderHeaderViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout orderDetails, AppCompatTextView orderSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetails = orderDetails;
    this.orderSupport = orderSupport;
  }

  /**
   * Implementations store the value and request a rebind, so the view changes on the next binding
   * pass and not at once.
   */
  public abstract void setSubOrderHeader(FAOrderConfirmationSubOrderHeaderViewState subOrderHeader);

  public FAOrderConfirmationSubOrderHeaderViewState getSubOrderHeader() {
    return mSubOrderHeader;
  }

  public abstract void setSubOrderHeaderString(String subOrderHeaderString);

  public String getSubOrderHeaderString() {
    return mSubOrderHeaderString;
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static RowOrderConfirmationSubOrderHeaderViewCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOrderConfirmationSubOrderHeaderViewCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderConfirmationSubOrderHeaderViewCcBinding bind(@NonNull View view,
      Object component) {
    return (RowOrderConfirmationSubOrderHeaderViewCcBinding)bind(component, view, R.layout.row_order_confirmation_sub_order_header_view_cc);
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationSubOrderHeaderViewCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (RowOrderConfirmationSubOrderHeaderViewCcBinding)inflateInternal(inflater, R.layout.row_order_confirmation_sub_order_header_view_cc, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderConfirmationSubOrderHeaderViewCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationSubOrderHeaderViewCcBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // With a null root and no attachment, the returned root view has no parent until the caller
    // adds it to one.
    return (RowOrderConfirmationSubOrderHeaderViewCcBinding)inflateInternal(inflater, R.layout.row_order_confirmation_sub_order_header_view_cc, null, false, component);
  }
}
