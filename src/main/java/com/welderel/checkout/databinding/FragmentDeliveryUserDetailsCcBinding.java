/*
 * Holds the views of the fragment_delivery_user_details_cc layout (a button, three
 * BaseCustomEditText fields and a title) together with a UserDetailsViewModel reference set
 * through an abstract setter. Instances come from inflate and bind overloads that pass the layout
 * resource to the data binding library and cast the result back to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.R;
import com.welderel.checkout.shipping.ui.UserDetailsViewModel;
import com.welderel.uidesignsystem.components.FAButton;

/**
 * The view fields are final and assigned once in the constructor; how the view model is applied is
 * left to a subclass.
 */
public abstract class FragmentDeliveryUserDetailsCcBinding extends ViewDataBinding {
  @NonNull
  public final FAButton btnSelect;

  @NonNull
  public final BaseCustomEditText edtName;

  @NonNull
  public final BaseCustomEditText edtPhone;

  @NonNull
  public final BaseCustomEditText edtSurName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setUserDetailsViewModel runs; the getter returns it as it is.
   */
  protected UserDetailsViewModel mUserDetailsViewModel;

  public FragmentDeliveryUserDetailsCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton btnSelect, BaseCustomEditText edtName,
      BaseCustomEditText edtPhone, BaseCustomEditText edtSurName, TextView txtTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtSurName = edtSurName;
    this.txtTitle = txtTitle;
  }

  public abstract void setUserDetailsViewModel(UserDetailsViewModel userDetailsViewModel);

  public UserDetailsViewModel getUserDetailsViewModel() {
    return mUserDetailsViewModel;
  }

  @NonNull
  public static FragmentDeliveryUserDetailsCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding util is initialized
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, Object) overload with a null component, so the view is inflated
    // without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDeliveryUserDetailsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryUserDetailsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library returning this type for fragment_delivery_user_details_cc.
    return (FragmentDeliveryUserDetailsCcBinding)inflateInternal(inflater, R.layout.fragment_delivery_user_details_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryUserDetailsCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentDeliveryUserDetailsCcBinding)inflateInternal(inflater, R.layout.fragment_delivery_user_details_cc, null, false, component);
  }

  public static FragmentDeliveryUserDetailsCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload with a null component, wrapping an already inflated
    // view.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDeliveryUserDetailsCcBinding bind(@NonNull View view,
      Object component) {
    return (FragmentDeliveryUserDetailsCcBinding)bind(component, view, R.layout.fragment_delivery_user_details_cc);
  }
}
