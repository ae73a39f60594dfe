/*
 * Declares the typed view holder for the payment options layout, whose only exposed view is a
 * Compose container held in the field named fragment. No view model variable is declared. The
 * inflate overloads end in the four-argument form, and bind on an already inflated view ends in
 * the two-argument form.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public abstract class FragmentPaymentOptionsCcV2Binding extends ViewDataBinding {
  /**
   * Holds a ComposeView despite its name; callers set Compose content on it rather than attaching
   * a fragment.
   */
  @NonNull
  public final ComposeView fragment;

  public FragmentPaymentOptionsCcV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static FragmentPaymentOptionsCcV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the static field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Passing null means no custom binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentOptionsCcV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentPaymentOptionsCcV2Binding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_payment_options_cc_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentOptionsCcV2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentOptionsCcV2Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPaymentOptionsCcV2Binding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_payment_options_cc_v2, null, false, component);
  }

  public static FragmentPaymentOptionsCcV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Only valid for a view inflated from this same layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPaymentOptionsCcV2Binding bind(@NonNull View view,
      Object component) {
    return (FragmentPaymentOptionsCcV2Binding)bind(component, view, CheckoutResourceIds.layout.fragment_payment_options_cc_v2);
  }
}
