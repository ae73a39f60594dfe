/*
 * Abstract binding for the guest-user detail screen. It holds the submit button, the email field,
 * two labels and a GuestUserViewModel slot that a subclass fills through setGuestUserViewModel.
 * Every static inflate and bind overload ends in the superclass's inflateInternal or bind, keyed
 * on the fragment_guest_user_detail_cc layout, and casts the result to this type. The overloads
 * without a component pass null for it.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.shipping.ui.GuestUserViewModel;

public abstract class FragmentGuestUserDetailCcBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnSubmitEmail;

  @NonNull
  public final BaseCustomEditText edtGuestEmail;

  @NonNull
  public final TextView txtHaveAccountLabel;

  @NonNull
  public final TextView txtLoginLabel;

  /**
   * Protected so the subclass's setter can write it. The getter returns it as is, and it is null
   * until setGuestUserViewModel runs.
   */
  protected GuestUserViewModel mGuestUserViewModel;

  public FragmentGuestUserDetailCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmitEmail, BaseCustomEditText edtGuestEmail,
      TextView txtHaveAccountLabel, TextView txtLoginLabel) {
    // _localFieldCount tells the superclass how many observable fields the subclass will register;
    // the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitEmail = btnSubmitEmail;
    this.edtGuestEmail = edtGuestEmail;
    this.txtHaveAccountLabel = txtHaveAccountLabel;
    this.txtLoginLabel = txtLoginLabel;
  }

  public abstract void setGuestUserViewModel(@Nullable GuestUserViewModel guestUserViewModel);

  @Nullable
  public GuestUserViewModel getGuestUserViewModel() {
    return mGuestUserViewModel;
  }

  @NonNull
  public static FragmentGuestUserDetailCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component, so the view is inflated with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentGuestUserDetailCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; root and attachToRoot go unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentGuestUserDetailCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGuestUserDetailCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id goes to the superclass's bind, and its result is cast to this abstract type.
    return (FragmentGuestUserDetailCcBinding)bind(component, view, com.welderel.checkout.R.layout.fragment_guest_user_detail_cc);
  }

  @NonNull
  @Deprecated
  public static FragmentGuestUserDetailCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGuestUserDetailCcBinding)inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_guest_user_detail_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuestUserDetailCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGuestUserDetailCcBinding)inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_guest_user_detail_cc, null, false, component);
  }
}
