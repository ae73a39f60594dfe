/*
 * Abstract binding for the soft-login email validation layout. It holds typed references to the
 * layout's views and the SoftLoginViewModel variable, and offers static factories that inflate the
 * layout or bind an existing view. The overloads without a component first call
 * DataBindingUtil.getDefaultComponent, then delegate to the deprecated overloads with a null
 * component. Those overloads hand R.layout.fragment_soft_login_validate_email_cc to
 * ViewDataBinding. A concrete subclass such as FragmentSoftLoginValidateEmailCcBindingImpl
 * implements setSoftLoginViewModel and drives the views from the view model.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSoftLoginValidateEmailCcBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it. It stays null until a view model is set, and
   * getSoftLoginViewModel returns whatever was stored last, including null.
   */
  protected SoftLoginViewModel mSoftLoginViewModel;

  @NonNull
  public final FAButton buttonLogin;

  @NonNull
  public final View divider;

  @NonNull
  public final FAEditText etEmailGuestLogin;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ComposeView tenantIconCompose;

  @NonNull
  public final TextInputLayout tlEmailGuestLogin;

  @NonNull
  public final FATextView tvEmailLabel;

  @NonNull
  public final FATextView txtVwEnterEmail;

  @NonNull
  public final FATextView txtVwIfAlreadyRegistered;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The subclass
   * passes 3, one each for emailError, isEmailValidated and emailField. The view references are
   * assigned once here and never change.
   */
  public FragmentSoftLoginValidateEmailCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton buttonLogin, View divider, FAEditText etEmailGuestLogin, Guideline guidelineLeft, Guideline guidelineRight,
       ConstraintLayout parentLayout, ComposeView tenantIconCompose, TextInputLayout tlEmailGuestLogin, FATextView tvEmailLabel,
      FATextView txtVwEnterEmail, FATextView txtVwIfAlreadyRegistered
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.divider = divider;
    this.etEmailGuestLogin = etEmailGuestLogin;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.parentLayout = parentLayout;
    this.tenantIconCompose = tenantIconCompose;
    this.tlEmailGuestLogin = tlEmailGuestLogin;
    this.tvEmailLabel = tvEmailLabel;
    this.txtVwEnterEmail = txtVwEnterEmail;
    this.txtVwIfAlreadyRegistered = txtVwIfAlreadyRegistered;
  }

  /**
   * Subclasses must store the view model in mSoftLoginViewModel and schedule a rebind so the views
   * pick up its values.
   */
  public abstract void setSoftLoginViewModel(@Nullable SoftLoginViewModel softLoginViewModel);

  @Nullable
  public SoftLoginViewModel getSoftLoginViewModel() {
    return mSoftLoginViewModel;
  }

  @NonNull
  public static FragmentSoftLoginValidateEmailCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A null component routes inflation through the default binding component read on the line
    // above.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSoftLoginValidateEmailCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters, and the
    // inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSoftLoginValidateEmailCcBinding>inflateInternal(inflater, R.layout.fragment_soft_login_validate_email_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoftLoginValidateEmailCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, Object) overload, which inflates with a null root and
    // attachToRoot false, so the returned root view has no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSoftLoginValidateEmailCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSoftLoginValidateEmailCcBinding>inflateInternal(inflater, R.layout.fragment_soft_login_validate_email_cc, null, false, component);
  }

  public static FragmentSoftLoginValidateEmailCcBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Use for a view already inflated from this layout; the component defaults to null here.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSoftLoginValidateEmailCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout, and the result is
    // cast to this abstract type.
    return (FragmentSoftLoginValidateEmailCcBinding) ViewDataBinding.bind(component, view, R.layout.fragment_soft_login_validate_email_cc);
  }
}
