/*
 * Abstract binding for the row_ocp_bank_account_saved_cc layout, whose root is a LinearLayout and
 * is the only view the binding holds. The static inflate and bind overloads without a component
 * call DataBindingUtil.getDefaultComponent first. They then delegate to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with this layout id and cast the result to
 * this type. No variables are declared.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class RowOcpBankAccountSavedCcBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bankDetailsSaved;

  /**
   * The root LinearLayout is the only view field; _localFieldCount comes from the subclass.
   */
  public RowOcpBankAccountSavedCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bankDetailsSaved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankDetailsSaved = bankDetailsSaved;
  }

  @NonNull
  public static RowOcpBankAccountSavedCcBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowOcpBankAccountSavedCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast requires the layout id to map to a subclass of this type.
    return (RowOcpBankAccountSavedCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_ocp_bank_account_saved_cc, null, false, component);
  }

  @NonNull
  public static RowOcpBankAccountSavedCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RowOcpBankAccountSavedCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RowOcpBankAccountSavedCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_ocp_bank_account_saved_cc, root, attachToRoot, component);
  }

  public static RowOcpBankAccountSavedCcBinding bind(@NonNull View view) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // Passes a null component after making sure the default component is loaded.
    return bind(view, null);
  }

  @Deprecated
  public static RowOcpBankAccountSavedCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this row layout.
    return (RowOcpBankAccountSavedCcBinding)bind(component, view, R.layout.row_ocp_bank_account_saved_cc);
  }
}
