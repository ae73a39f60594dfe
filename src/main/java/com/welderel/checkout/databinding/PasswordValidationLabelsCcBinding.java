/*
 * Holds typed references to the views of the password_validation_labels_cc layout, plus the
 * PaymentViewModel variable the layout reads. The static inflate and bind factories all pass
 * R.layout.password_validation_labels_cc to ViewDataBinding, which builds the concrete subclass.
 * That subclass finds the views, passes them to this constructor and implements
 * setPaymentViewModel and the rebinding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or an already
 * inflated view.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordValidationLabelsCcBinding extends ViewDataBinding {
  @NonNull
  public final ConsentView consentViewGuest;

  @NonNull
  public final FAEditText etPassword;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final FATextView txtMin8Char;

  @NonNull
  public final FATextView txtNoSpace;

  @NonNull
  public final FATextView txtOneLowercase;

  @NonNull
  public final FATextView txtOneNumber;

  @NonNull
  public final FATextView txtOneUppercase;

  @NonNull
  public final FATextView txtPassword;

  /**
   * Written by the subclass setter and read back by getPaymentViewModel; it stays null until a
   * model is set, and the layout's expressions then fall back to default values.
   */
  protected PaymentViewModel mPaymentViewModel;

  public PasswordValidationLabelsCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsentView consentViewGuest, FAEditText etPassword,
      Guideline guideline18, Guideline guideline20, Guideline guideline21,
      TextInputLayout layoutPassword, FATextView txtMin8Char, FATextView txtNoSpace,
      FATextView txtOneLowercase, FATextView txtOneNumber, FATextView txtOneUppercase,
      FATextView txtPassword) {
    // The local field count is the number of observable fields the subclass watches; it sizes the
    // base class's listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is stored once here and never replaced, so it stays valid for the
    // lifetime of this binding.
    this.consentViewGuest = consentViewGuest;
    this.etPassword = etPassword;
    this.guideline18 = guideline18;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.layoutPassword = layoutPassword;
    this.txtMin8Char = txtMin8Char;
    this.txtNoSpace = txtNoSpace;
    this.txtOneLowercase = txtOneLowercase;
    this.txtOneNumber = txtOneNumber;
    this.txtOneUppercase = txtOneUppercase;
    this.txtPassword = txtPassword;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind, so the views
   * update on the next frame rather than at once.
   */
  public abstract void setPaymentViewModel(PaymentViewModel paymentViewModel);

  public PaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  @NonNull
  public static PasswordValidationLabelsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so custom binding adapters come from the same
    // source for every screen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordValidationLabelsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return ViewDataBinding.<PasswordValidationLabelsCcBinding>inflateInternal(inflater, R.layout.password_validation_labels_cc, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordValidationLabelsCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordValidationLabelsCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the root view's layout_* attributes get no parent to generate layout
    // parameters, so the caller must attach and size the view.
    return ViewDataBinding.<PasswordValidationLabelsCcBinding>inflateInternal(inflater, R.layout.password_validation_labels_cc, null, false, component);
  }

  public static PasswordValidationLabelsCcBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordValidationLabelsCcBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on the view having been inflated from password_validation_labels_cc, so that
    // ViewDataBinding returns a binding of this type.
    return (PasswordValidationLabelsCcBinding)bind(component, view, R.layout.password_validation_labels_cc);
  }
}
