/*
 * Abstract binding for the row_pse_bank_cc layout: it holds a radio button as its root and a Bank
 * variable that subclasses set through setBank. The static inflate and bind overloads without a
 * component call DataBindingUtil.getDefaultComponent and then delegate to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with this layout id and cast the
 * result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.payment.models.Bank;
import com.welderel.uidesignsystem.components.FARadioButton;

public abstract class RowPseBankCcBinding extends ViewDataBinding {

  @NonNull
  public final FARadioButton bankRow;

  /**
   * Backing field for getBank. This class never writes it, so it stays null unless a subclass
   * assigns it.
   */
  protected Bank mBank;

  public RowPseBankCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FARadioButton bankRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankRow = bankRow;
  }

  @NonNull
  public static RowPseBankCcBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowPseBankCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowPseBankCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_pse_bank_cc, null, false, component);
  }

  @NonNull
  public static RowPseBankCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RowPseBankCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowPseBankCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_pse_bank_cc, root, attachToRoot, component);
  }

  public static RowPseBankCcBinding bind(@NonNull View view) {
    // makes sure the shared binder mapper is loaded
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RowPseBankCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this row layout for the cast to hold.
    return (RowPseBankCcBinding)bind(component, view, R.layout.row_pse_bank_cc);
  }

  /**
   * Subclasses supply the body; the annotation allows null.
   */
  public abstract void setBank(@Nullable Bank bank);

  @Nullable
  public Bank getBank() {
    // Returns whatever a subclass last stored, or null if nothing was stored.
    return mBank;
  }
}
