/*
 * Abstract binding for the order-confirmation login row. It keeps final references to nine views
 * of that layout and one bindable string, the email address. The static inflate and bind methods
 * pass the layout id to the library, which builds the concrete subclass. That subclass implements
 * setEmailAddress and pushes the value into the email text view, while getEmailAddress only reads
 * the protected field.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RowOrderConfirmationUserLoginCcBinding extends ViewDataBinding {
  @NonNull
  public final FAButton buttonLogin;

  @NonNull
  public final ConstraintLayout clregistration;

  @NonNull
  public final AppCompatEditText etPasswordCiam;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextViewLatoRegular tvEmailAddress;

  @NonNull
  public final TextViewLatoRegular tvLoginAccountBenefits;

  @NonNull
  public final TextViewLatoRegular tvPassword;

  @NonNull
  public final TextViewLatoRegular tvRestorePassword;

  @NonNull
  public final TextViewLatoRegular tvSessionEmail;

  /**
   * Assigned only through setEmailAddress; null until then, and getEmailAddress returns it as
   * stored.
   */
  @Bindable
  protected String mEmailAddress;

  /**
   * Arguments follow the slot order chosen by the subclass, each already resolved from the
   * inflated layout; _localFieldCount goes to the superclass together with the component and root.
   */
  protected RowOrderConfirmationUserLoginCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton buttonLogin, ConstraintLayout clregistration,
      AppCompatEditText etPasswordCiam, TextInputLayout tlPassword,
      TextViewLatoRegular tvEmailAddress, TextViewLatoRegular tvLoginAccountBenefits,
      TextViewLatoRegular tvPassword, TextViewLatoRegular tvRestorePassword,
      TextViewLatoRegular tvSessionEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.clregistration = clregistration;
    this.etPasswordCiam = etPasswordCiam;
    this.tlPassword = tlPassword;
    this.tvEmailAddress = tvEmailAddress;
    this.tvLoginAccountBenefits = tvLoginAccountBenefits;
    this.tvPassword = tvPassword;
    this.tvRestorePassword = tvRestorePassword;
    this.tvSessionEmail = tvSessionEmail;
  }

  /**
   * The subclass stores the value, marks its dirty bit and schedules a rebind that writes the
   * value into tvEmailAddress.
   */
  public abstract void setEmailAddress(@Nullable String emailAddress);

  @Nullable
  public String getEmailAddress() {
    return mEmailAddress;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only lends layout
   * parameters.
   */
  @NonNull
  public static RowOrderConfirmationUserLoginCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowOrderConfirmationUserLoginCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_order_confirmation_user_login_cc and returns the binding the
    // library created for it.
    return ViewDataBinding.<RowOrderConfirmationUserLoginCcBinding>inflateInternal(inflater, R.layout.row_order_confirmation_user_login_cc, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the component overload below inflates with a null root and false.
   */
  @NonNull
  public static RowOrderConfirmationUserLoginCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives component Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowOrderConfirmationUserLoginCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOrderConfirmationUserLoginCcBinding>inflateInternal(inflater, R.layout.row_order_confirmation_user_login_cc, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new hierarchy.
   */
  public static RowOrderConfirmationUserLoginCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowOrderConfirmationUserLoginCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (RowOrderConfirmationUserLoginCcBinding)bind(component, view, R.layout.row_order_confirmation_user_login_cc);
  }
}
