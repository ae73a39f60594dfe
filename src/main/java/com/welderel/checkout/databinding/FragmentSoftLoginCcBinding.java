/*
 * Declares the typed binding for the soft-login layout fragment_soft_login_cc. It holds fifteen
 * final view references, including two ComposeView hosts and a TextInputLayout, assigned once by
 * the subclass constructor, plus a protected slot for a SoftLoginViewModel. The abstract
 * setSoftLoginViewModel leaves storing the model and scheduling a rebind to the subclass, while
 * getSoftLoginViewModel only reads the slot. The static overloads come in pairs: forms without a
 * component trigger the default component lookup and pass null to the deprecated forms, which call
 * the data binding runtime with this layout id and cast the result.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSoftLoginCcBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FAButton buttonLogin;

  @NonNull
  public final FATextView buyFastText;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ComposeView successToastView;

  @NonNull
  public final ComposeView tenantIconCompose;

  @NonNull
  public final FAEditText textInputPassword;

  @NonNull
  public final TextInputLayout tlOtp;

  @NonNull
  public final FATextView tvEmail;

  @NonNull
  public final FATextView tvEmailLabel;

  @NonNull
  public final FATextView tvOtp;

  @NonNull
  public final TextViewLatoRegular tvSodimacSoftlogin;

  @NonNull
  public final FATextView txtVwOtpDescription;

  /**
   * Null until the subclass setter stores a model, and the getter has no fallback.
   */
  protected SoftLoginViewModel mSoftLoginViewModel;

  /**
   * Arguments map one to one onto the fields, in alphabetical order of their names.
   * _localFieldCount is passed through to size the base class's observable registrations.
   */
  public FragmentSoftLoginCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton buttonLogin, FATextView buyFastText, View divider,
      Guideline guidelineLeft, Guideline guidelineRight, ConstraintLayout parentLayout,
      ComposeView successToastView, ComposeView tenantIconCompose, FAEditText textInputPassword,
      TextInputLayout tlOtp, FATextView tvEmail, FATextView tvEmailLabel, FATextView tvOtp,
      TextViewLatoRegular tvSodimacSoftlogin, FATextView txtVwOtpDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.buyFastText = buyFastText;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.parentLayout = parentLayout;
    this.successToastView = successToastView;
    this.tenantIconCompose = tenantIconCompose;
    this.textInputPassword = textInputPassword;
    this.tlOtp = tlOtp;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvOtp = tvOtp;
    this.tvSodimacSoftlogin = tvSodimacSoftlogin;
    this.txtVwOtpDescription = txtVwOtpDescription;
  }

  /**
   * Subclasses must implement this, since this class applies no view model values to views.
   */
  public abstract void setSoftLoginViewModel(SoftLoginViewModel softLoginViewModel);

  public SoftLoginViewModel getSoftLoginViewModel() {
    return mSoftLoginViewModel;
  }

  @NonNull
  public static FragmentSoftLoginCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the shared mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so no layout parameters from a container are applied.
    return FragmentSoftLoginCcBinding.inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSoftLoginCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The cast holds only if the runtime maps fragment_soft_login_cc to a subclass of this
    // binding.
    return (FragmentSoftLoginCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.fragment_soft_login_cc, null, false, component);
  }

  @NonNull
  public static FragmentSoftLoginCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root provides layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return FragmentSoftLoginCcBinding.inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSoftLoginCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSoftLoginCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.fragment_soft_login_cc, root, attachToRoot, component);
  }

  public static FragmentSoftLoginCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps views that are already inflated instead of creating new ones.
    return FragmentSoftLoginCcBinding.bind(view, null);
  }

  @Deprecated
  public static FragmentSoftLoginCcBinding bind(@NonNull View view,
      Object component) {
    // The base class's protected bind takes the component first and the layout id last, so the
    // runtime can pick the matching binding class.
    return (FragmentSoftLoginCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_soft_login_cc);
  }
}
