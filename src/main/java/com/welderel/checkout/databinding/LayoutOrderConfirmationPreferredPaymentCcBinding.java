/*
 * Declares the view references of the preferred-payment card layout and the static entry points
 * that inflate or bind that layout into this type. Every inflate and bind overload ends in one of
 * the deprecated variants that take a binding component. Those variants hand
 * R.layout.layout_order_confirmation_preferred_payment_cc to ViewDataBinding and cast the result
 * back to this type. A concrete subclass fills the final view fields through the constructor, so
 * each field is set once and points at a view of one inflated tree.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FASwitch;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class LayoutOrderConfirmationPreferredPaymentCcBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clPreferredPayment;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final TintableImageView ivPaymentMethod;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final FASwitch paymentPreferenceSwitch;

  @NonNull
  public final AppCompatTextView preferredPaymentSet;

  @NonNull
  public final AppCompatTextView txtMaskedCardNumber;

  /**
   * Parameters are in field-name order, and a subclass must pass each view in exactly this
   * position. Two arguments are AppCompatTextView, so swapping them still compiles but binds the
   * wrong view to each field.
   */
  public LayoutOrderConfirmationPreferredPaymentCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPreferredPayment, Guideline guideline25,
      TintableImageView ivPaymentMethod, View paymentDivider, FASwitch paymentPreferenceSwitch,
      AppCompatTextView preferredPaymentSet, AppCompatTextView txtMaskedCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPreferredPayment = clPreferredPayment;
    this.guideline25 = guideline25;
    this.ivPaymentMethod = ivPaymentMethod;
    this.paymentDivider = paymentDivider;
    this.paymentPreferenceSwitch = paymentPreferenceSwitch;
    this.preferredPaymentSet = preferredPaymentSet;
    this.txtMaskedCardNumber = txtMaskedCardNumber;
  }

  @NonNull
  public static LayoutOrderConfirmationPreferredPaymentCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null root, the inflated layout is not attached to any parent, and its layout
    // parameters are not resolved against one.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutOrderConfirmationPreferredPaymentCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderConfirmationPreferredPaymentCcBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // The cast assumes ViewDataBinding returns the binding built for this layout, which is of this
    // type.
    return (LayoutOrderConfirmationPreferredPaymentCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_confirmation_preferred_payment_cc, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderConfirmationPreferredPaymentCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LayoutOrderConfirmationPreferredPaymentCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_confirmation_preferred_payment_cc, root, attachToRoot, bindingComponent);
  }

  public static LayoutOrderConfirmationPreferredPaymentCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutOrderConfirmationPreferredPaymentCcBinding bind(@NonNull View view,
      Object bindingComponent) {
    // No inflation happens here: the binding is built over an existing view. That view must be the
    // root of an inflated copy of this layout for the cast to hold.
    return (LayoutOrderConfirmationPreferredPaymentCcBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_order_confirmation_preferred_payment_cc);
  }
}
