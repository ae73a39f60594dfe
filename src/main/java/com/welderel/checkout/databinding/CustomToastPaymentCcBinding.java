/*
 * Gives typed access to the toast's four views. inflate builds the layout and returns its binding,
 * while bind wraps a toast view that already exists. Each short overload supplies
 * DataBindingUtil's default component and forwards to the deprecated overload, and only those
 * deprecated overloads call ViewDataBinding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderel.checkout.R;

/**
 * Binding for custom_toast_payment_cc, the payment toast that PaymentCustomToast shows: a card
 * with an icon, a message and an undo action. It has no variables.
 */
public abstract class CustomToastPaymentCcBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewPspToast;

  @NonNull
  public final AppCompatImageView toastImagePsp;

  @NonNull
  public final AppCompatTextView toastTextPayment;

  @NonNull
  public final AppCompatTextView txtUndo;

  /**
   * Takes the four views in field order; the implementation picks each one from its slot in the
   * view tree.
   */
  protected CustomToastPaymentCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewPspToast,
      AppCompatImageView toastImagePsp,
      AppCompatTextView toastTextPayment,
      AppCompatTextView txtUndo) {
    // The implementation passes a _localFieldCount of 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPspToast = cardViewPspToast;
    this.toastImagePsp = toastImagePsp;
    this.toastTextPayment = toastTextPayment;
    this.txtUndo = txtUndo;
  }

  @NonNull
  public static CustomToastPaymentCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastPaymentCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for this layout id.
    return ViewDataBinding.<CustomToastPaymentCcBinding>inflateInternal(inflater, R.layout.custom_toast_payment_cc, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastPaymentCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastPaymentCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<CustomToastPaymentCcBinding>inflateInternal(inflater, R.layout.custom_toast_payment_cc, null, false, component);
  }

  public static CustomToastPaymentCcBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastPaymentCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated custom_toast_payment_cc layout.
    return (CustomToastPaymentCcBinding) bind(component, view, R.layout.custom_toast_payment_cc);
  }
}
