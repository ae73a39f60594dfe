/*
 * Declares the switch and text view of the consent item layout as public fields and gives static
 * ways to get an instance. An instance comes from inflating R.layout.view_consent_item_cc, with or
 * without a parent, or from binding a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FASwitch;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ViewConsentItemCcBinding extends ViewDataBinding {
  @NonNull
  public final FASwitch switchTermCondition;

  @NonNull
  public final FATextView termConditionText;

  /**
   * _localFieldCount is the number of observable fields that the concrete subclass tracks. The
   * views are stored exactly as the caller passes them.
   */
  public ViewConsentItemCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FASwitch switchTermCondition, FATextView termConditionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchTermCondition = switchTermCondition;
    this.termConditionText = termConditionText;
  }

  @NonNull
  public static ViewConsentItemCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsentItemCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the view is inflated detached. The caller must then add
    // binding.getRoot() to a hierarchy itself.
    return (ViewConsentItemCcBinding) inflateInternal(inflater, R.layout.view_consent_item_cc, null, false, component);
  }

  @NonNull
  public static ViewConsentItemCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsentItemCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return (ViewConsentItemCcBinding) inflateInternal(inflater, R.layout.view_consent_item_cc, parent, attachToParent, component);
  }

  public static ViewConsentItemCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConsentItemCcBinding bind(@NonNull View view,
      Object component) {
    // The cast holds only for a view inflated from the layout whose id is passed here.
    return (ViewConsentItemCcBinding) bind(component, view, R.layout.view_consent_item_cc);
  }
}
