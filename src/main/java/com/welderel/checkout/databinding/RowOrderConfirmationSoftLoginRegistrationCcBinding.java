/*
 * Describes the soft login registration row on the order confirmation screen. It holds an email
 * display, a password edit text with its input layout, five rule text views, a consent view, a
 * create button and three guidelines. The class declares no variable setter. The nested
 * registration error row comes in as a complete binding of its own, errorMessage, so its views are
 * reached through that object, not through fields here. The static bind and inflate methods pass
 * layout row_order_confirmation_soft_login_registration_cc to the data binding library and cast
 * the result. The overloads without a component end in those calls.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RowOrderConfirmationSoftLoginRegistrationCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final ConstraintLayout clregistration;

  @NonNull
  public final ConsentView consentViewOC;

  /**
   * The included error row is held as its binding, not as a view. Its root is
   * errorMessage.getRoot(), so changing that view's visibility shows or hides the whole error row.
   */
  @NonNull
  public final RowOrderConfirmationRegistrationErrorCcBinding errorMessage;

  @NonNull
  public final FAEditText etPasswordCiam;

  /**
   * Guidelines only position other views in a ConstraintLayout and are never drawn.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final LinearLayout passwordValidation;

  /**
   * A Material TextInputLayout draws the hint, error and helper text around the edit text placed
   * inside it.
   */
  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final FATextView tvEmail;

  @NonNull
  public final FATextView tvEmailTitle;

  @NonNull
  public final FATextView tvWelderelAcc;

  @NonNull
  public final FATextView tvWelderelAccDetail;

  @NonNull
  public final FATextView tvPassword;

  /**
   * Each of these five text views is named after a password rule. This class gives them no state,
   * so their text and look come from outside the binding.
   */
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

  /**
   * Every argument is stored as is. errorMessage is a whole binding, so its inner views are not
   * separate fields of this class.
   */
  public RowOrderConfirmationSoftLoginRegistrationCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCreate, ConstraintLayout clregistration,
      ConsentView consentViewOC, RowOrderConfirmationRegistrationErrorCcBinding errorMessage,
      FAEditText etPasswordCiam, Guideline guideline18, Guideline guideline20, Guideline guideline21,
      LinearLayout passwordValidation, TextInputLayout tlPassword, FATextView tvEmail,
      FATextView tvEmailTitle, FATextView tvWelderelAcc, FATextView tvWelderelAccDetail,
      FATextView tvPassword, AppCompatTextView txtMin8Char, AppCompatTextView txtNoSpace,
      AppCompatTextView txtOneLowercase, AppCompatTextView txtOneNumber,
      AppCompatTextView txtOneUppercase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.clregistration = clregistration;
    this.consentViewOC = consentViewOC;
    this.errorMessage = errorMessage;
    this.etPasswordCiam = etPasswordCiam;
    this.guideline18 = guideline18;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.passwordValidation = passwordValidation;
    this.tlPassword = tlPassword;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvWelderelAcc = tvWelderelAcc;
    this.tvWelderelAccDetail = tvWelderelAccDetail;
    this.tvPassword = tvPassword;
    this.txtMin8Char = txtMin8Char;
    this.txtNoSpace = txtNoSpace;
    this.txtOneLowercase = txtOneLowercase;
    this.txtOneNumber = txtOneNumber;
    this.txtOneUppercase = txtOneUppercase;
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static @NonNull RowOrderConfirmationSoftLoginRegistrationCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, with component as the binding component.
    return (RowOrderConfirmationSoftLoginRegistrationCcBinding)ViewDataBinding.bind(component, view,
      R.layout.row_order_confirmation_soft_login_registration_cc);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static @NonNull RowOrderConfirmationSoftLoginRegistrationCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and binds the result.
    return (RowOrderConfirmationSoftLoginRegistrationCcBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.row_order_confirmation_soft_login_registration_cc, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static @NonNull RowOrderConfirmationSoftLoginRegistrationCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached row with no parent, which the caller must add to a container.
    return (RowOrderConfirmationSoftLoginRegistrationCcBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.row_order_confirmation_soft_login_registration_cc, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. It ends in the overload above with a
   * null component.
   */
  public static @NonNull RowOrderConfirmationSoftLoginRegistrationCcBinding bind(
      @NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates into the given parent with a null component, attaching only when attachToRoot is
   * true.
   */
  public static @NonNull RowOrderConfirmationSoftLoginRegistrationCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates a detached row with no parent and a null component.
   */
  public static @NonNull RowOrderConfirmationSoftLoginRegistrationCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
}
