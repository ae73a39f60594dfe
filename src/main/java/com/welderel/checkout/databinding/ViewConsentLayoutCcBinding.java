/*
 * Exposes the consentContainer LinearLayout of the consent layout, along with static inflate and
 * bind entry points for R.layout.view_consent_layout_cc. The non-deprecated overloads forward with
 * the default binding component. The inflate variants differ only in whether a parent is given and
 * whether the new view is attached to it.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class ViewConsentLayoutCcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout consentContainer;

  /**
   * The single view is stored as the caller passes it. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ViewConsentLayoutCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout consentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentContainer = consentContainer;
  }

  @NonNull
  public static ViewConsentLayoutCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsentLayoutCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ViewConsentLayoutCcBinding) inflateInternal(inflater, R.layout.view_consent_layout_cc, null, false, component);
  }

  @NonNull
  public static ViewConsentLayoutCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated view is added to parent at once. When it is false,
    // parent only supplies the layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsentLayoutCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return (ViewConsentLayoutCcBinding) inflateInternal(inflater, R.layout.view_consent_layout_cc, parent, attachToParent, component);
  }

  public static ViewConsentLayoutCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConsentLayoutCcBinding bind(@NonNull View view,
      Object component) {
    // The returned binding is cast to this type, so the view must come from the layout whose id is
    // passed here.
    return (ViewConsentLayoutCcBinding) bind(component, view, R.layout.view_consent_layout_cc);
  }
}
