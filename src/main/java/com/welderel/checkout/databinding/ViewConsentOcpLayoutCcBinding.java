/*
 * Declares the consentContainer LinearLayout and a ConstraintLayout named container for the
 * consent OCP layout, and provides static inflate and bind helpers for
 * R.layout.view_consent_ocp_layout_cc. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class ViewConsentOcpLayoutCcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout consentContainer;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Both views are stored as the caller passes them. The concrete subclass decides which inflated
   * view goes into each field.
   */
  public ViewConsentOcpLayoutCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout consentContainer, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentContainer = consentContainer;
    this.container = container;
  }

  @NonNull
  public static ViewConsentOcpLayoutCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsentOcpLayoutCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the view is inflated detached and gets no parent layout parameters.
    return (ViewConsentOcpLayoutCcBinding) inflateInternal(inflater, R.layout.view_consent_ocp_layout_cc, null, false, component);
  }

  @NonNull
  public static ViewConsentOcpLayoutCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. With attachToParent false, the caller adds the view
    // itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsentOcpLayoutCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return (ViewConsentOcpLayoutCcBinding) inflateInternal(inflater, R.layout.view_consent_ocp_layout_cc, parent, attachToParent, component);
  }

  public static ViewConsentOcpLayoutCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConsentOcpLayoutCcBinding bind(@NonNull View view,
      Object component) {
    // The layout id given here must be the one the view was inflated from, or the cast to this
    // type does not hold.
    return (ViewConsentOcpLayoutCcBinding) bind(component, view, R.layout.view_consent_ocp_layout_cc);
  }
}
