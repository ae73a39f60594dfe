/*
 * Holds references to the views of the order-confirmation payment layout, plus two values:
 * CmrPoints and NumberOfInstallment. The primary and split payment rows are nested bindings of the
 * same row type, not plain views. The setters are abstract, so the concrete binding decides how a
 * new value marks views for rebinding. The getters only return the stored fields. Every static
 * inflate and bind overload resolves to ViewDataBinding with this layout resource, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class LayoutOrderConfirmationPaymentDetailsCcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCmrPoints;

  @NonNull
  public final AppCompatTextView orderSummary;

  @NonNull
  public final View paymentDivider;

  /**
   * A binding for an included row layout; to reach the row's own views, go through it.
   */
  @NonNull
  public final LayoutOrderConfirmationPaymentDetailsRowCcBinding primaryPaymentView;

  /**
   * Shares its type with primaryPaymentView, so the same row code can fill either one.
   */
  @NonNull
  public final LayoutOrderConfirmationPaymentDetailsRowCcBinding splitPaymentView;

  @NonNull
  public final AppCompatTextView tvCmrPoints;

  @NonNull
  public final AppCompatTextView tvInstallment;

  @NonNull
  public final AppCompatTextView tvInstallmentNumber;

  /**
   * Written by the subclass's setCmrPoints and read by getCmrPoints; it is 0 until set.
   */
  protected int mCmrPoints;

  /**
   * Null until setNumberOfInstallment stores a value.
   */
  protected String mNumberOfInstallment;

  /**
   * The included rows arrive as bindings already built by the subclass; the views arrive already
   * found by id.
   */
  protected LayoutOrderConfirmationPaymentDetailsCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCmrPoints, AppCompatTextView orderSummary,
      View paymentDivider, LayoutOrderConfirmationPaymentDetailsRowCcBinding primaryPaymentView,
      LayoutOrderConfirmationPaymentDetailsRowCcBinding splitPaymentView,
      AppCompatTextView tvCmrPoints, AppCompatTextView tvInstallment,
      AppCompatTextView tvInstallmentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCmrPoints = llCmrPoints;
    this.orderSummary = orderSummary;
    this.paymentDivider = paymentDivider;
    this.primaryPaymentView = primaryPaymentView;
    this.splitPaymentView = splitPaymentView;
    this.tvCmrPoints = tvCmrPoints;
    this.tvInstallment = tvInstallment;
    this.tvInstallmentNumber = tvInstallmentNumber;
  }

  /**
   * The subclass stores the value in mCmrPoints and decides which views to rebind.
   */
  public abstract void setCmrPoints(int CmrPoints);

  public int getCmrPoints() {
    return mCmrPoints;
  }

  /**
   * The subclass stores the string in mNumberOfInstallment; null is accepted at this level.
   */
  public abstract void setNumberOfInstallment(String NumberOfInstallment);

  public String getNumberOfInstallment() {
    return mNumberOfInstallment;
  }

  @NonNull
  public static LayoutOrderConfirmationPaymentDetailsCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated view is added to root, and root still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderConfirmationPaymentDetailsCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_confirmation_payment_details_cc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderConfirmationPaymentDetailsCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderConfirmationPaymentDetailsCcBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // With no parent, the view is left detached and gets no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_confirmation_payment_details_cc, null, false, component);
  }

  public static LayoutOrderConfirmationPaymentDetailsCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderConfirmationPaymentDetailsCcBinding bind(@NonNull View view,
      Object component) {
    // Returns the binding tied to an already inflated view of this layout, cast to this type.
    return (LayoutOrderConfirmationPaymentDetailsCcBinding)bind(component, view, R.layout.layout_order_confirmation_payment_details_cc);
  }
}
