/*
 * Holds the single ComposeView of the pay_at_agency_incompatible_cart_bottomsheet layout, which
 * the layout declares with no variables. The static factories inflate that layout or bind an
 * existing view through ViewDataBinding. The concrete subclass finds the view and passes it to
 * this constructor, so callers reach the view only through payAtAgencyComposeView, where Compose
 * content can be set.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class PayAtAgencyIncompatibleCartBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView payAtAgencyComposeView;

  public PayAtAgencyIncompatibleCartBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView payAtAgencyComposeView) {
    // The local field count comes from the subclass; this layout watches no observables, so the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.payAtAgencyComposeView = payAtAgencyComposeView;
  }

  @NonNull
  public static PayAtAgencyIncompatibleCartBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayAtAgencyIncompatibleCartBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates R.layout.pay_at_agency_incompatible_cart_bottomsheet; root supplies layout
    // parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<PayAtAgencyIncompatibleCartBottomsheetBinding>inflateInternal(inflater, R.layout.pay_at_agency_incompatible_cart_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static PayAtAgencyIncompatibleCartBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayAtAgencyIncompatibleCartBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // With no parent the view is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<PayAtAgencyIncompatibleCartBottomsheetBinding>inflateInternal(inflater, R.layout.pay_at_agency_incompatible_cart_bottomsheet, null, false, component);
  }

  public static PayAtAgencyIncompatibleCartBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayAtAgencyIncompatibleCartBottomsheetBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on the view coming from pay_at_agency_incompatible_cart_bottomsheet.
    return (PayAtAgencyIncompatibleCartBottomsheetBinding)bind(component, view, R.layout.pay_at_agency_incompatible_cart_bottomsheet);
  }
}
