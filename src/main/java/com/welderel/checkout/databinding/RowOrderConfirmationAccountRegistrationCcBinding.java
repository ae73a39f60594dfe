/*
 * Abstract view binding for the order-confirmation account-registration row layout. It holds a
 * final reference to each view of that layout, plus two bindable variables: a confirmation view
 * model and a registration view state. Static factories either inflate the layout or wrap a view
 * that was already inflated. Callers get an instance through inflate or bind, and the library then
 * builds the concrete subclass, which implements the two setters. The getters only read the
 * protected fields those setters write, so they return null until a setter has run.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView;
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel;
import com.welderel.uidesignsystem.components.FAEditText;
import com.google.android.material.textfield.TextInputLayout;

import core.mobile.order.viewstate.FAOrderConformationViewRegistrationViewState;

public abstract class RowOrderConfirmationAccountRegistrationCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final ConstraintLayout clregistration;

  @NonNull
  public final ConsentView consentViewOC;

  @NonNull
  public final FAEditText etPasswordCiam;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guidelineDivider;

  @NonNull
  public final LinearLayout passwordValidation;

  @NonNull
  public final TextView textViewPrintTicket;

  @NonNull
  public final TextView textViewRecieveNotification;

  @NonNull
  public final TextView textViewTrackPurchase;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextView tvWelderelAcc;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final AppCompatTextView txtMin8Char;

  @NonNull
  public final AppCompatTextView txtNoSpace;

  @NonNull
  public final AppCompatTextView txtOneLowercase;

  @NonNull
  public final AppCompatTextView txtOneNumber;

  @NonNull
  public final AppCompatTextView txtOneUppercase;

  @Bindable
  protected OrderConfirmationViewModel mOrderConfirmViewModel;

  /**
   * Registration view state variable; null until setRegisterUser is called, and getRegisterUser
   * returns it exactly as stored.
   */
  @Bindable
  protected FAOrderConformationViewRegistrationViewState mRegisterUser;

  /**
   * The subclass passes the views in the order of these parameters, each already resolved from the
   * inflated layout. Only the component, the root and _localFieldCount go to the superclass; each
   * view is just kept in its final field.
   */
  protected RowOrderConfirmationAccountRegistrationCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCreate, ConstraintLayout clregistration,
      ConsentView consentViewOC, FAEditText etPasswordCiam, Guideline guideline18,
      Guideline guideline20, Guideline guideline21, Guideline guidelineDivider,
      LinearLayout passwordValidation, TextView textViewPrintTicket,
      TextView textViewRecieveNotification, TextView textViewTrackPurchase,
      TextInputLayout tlPassword, TextView tvWelderelAcc, TextView tvPassword,
      AppCompatTextView txtMin8Char, AppCompatTextView txtNoSpace, AppCompatTextView txtOneLowercase,
      AppCompatTextView txtOneNumber, AppCompatTextView txtOneUppercase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.clregistration = clregistration;
    this.consentViewOC = consentViewOC;
    this.etPasswordCiam = etPasswordCiam;
    this.guideline18 = guideline18;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guidelineDivider = guidelineDivider;
    this.passwordValidation = passwordValidation;
    this.textViewPrintTicket = textViewPrintTicket;
    this.textViewRecieveNotification = textViewRecieveNotification;
    this.textViewTrackPurchase = textViewTrackPurchase;
    this.tlPassword = tlPassword;
    this.tvWelderelAcc = tvWelderelAcc;
    this.tvPassword = tvPassword;
    this.txtMin8Char = txtMin8Char;
    this.txtNoSpace = txtNoSpace;
    this.txtOneLowercase = txtOneLowercase;
    this.txtOneNumber = txtOneNumber;
    this.txtOneUppercase = txtOneUppercase;
  }

  /**
   * Implemented in the concrete binding, whose setVariable routes BR.orderConfirmViewModel to this
   * method.
   */
  public abstract void setOrderConfirmViewModel(@Nullable OrderConfirmationViewModel orderConfirmViewModel);

  @Nullable
  public OrderConfirmationViewModel getOrderConfirmViewModel() {
    return mOrderConfirmViewModel;
  }

  /**
   * Implemented in the concrete binding, whose setVariable routes BR.registerUser here, so both
   * entry points end in the same assignment.
   */
  public abstract void setRegisterUser(@Nullable FAOrderConformationViewRegistrationViewState registerUser);

  @Nullable
  public FAOrderConformationViewRegistrationViewState getRegisterUser() {
    return mRegisterUser;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil. With attachToRoot false,
   * root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static RowOrderConfirmationAccountRegistrationCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowOrderConfirmationAccountRegistrationCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the row layout resource and returns the binding the library created
    // for it, typed by the explicit type argument rather than by a cast.
    return ViewDataBinding.<RowOrderConfirmationAccountRegistrationCcBinding>inflateInternal(inflater, R.layout.row_order_confirmation_account_registration_cc, root, attachToRoot, component);
  }

  /**
   * Overload without a parent: the component variant below passes a null root and false, so the
   * returned root view has no parent.
   */
  @NonNull
  public static RowOrderConfirmationAccountRegistrationCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives component Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowOrderConfirmationAccountRegistrationCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowOrderConfirmationAccountRegistrationCcBinding>inflateInternal(inflater, R.layout.row_order_confirmation_account_registration_cc, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout instead of inflating a new hierarchy.
   */
  public static RowOrderConfirmationAccountRegistrationCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowOrderConfirmationAccountRegistrationCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is then
    // cast to this type.
    return (RowOrderConfirmationAccountRegistrationCcBinding)bind(component, view, R.layout.row_order_confirmation_account_registration_cc);
  }
}
