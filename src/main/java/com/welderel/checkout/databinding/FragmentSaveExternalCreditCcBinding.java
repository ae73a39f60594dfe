/*
 * Declares the typed binding for the fragment_save_external_credit_cc layout and exposes its
 * WebView as webviewAddCard. The convenience inflate and bind methods fetch the default
 * DataBindingUtil component, discard it and forward a null component to the deprecated overloads;
 * those pass this layout's id to ViewDataBinding and cast the returned binding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class FragmentSaveExternalCreditCcBinding extends ViewDataBinding {
  /**
   * Called by the implementation with the view found in the layout; the local field count goes to
   * the base class.
   */
  public FragmentSaveExternalCreditCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webviewAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewAddCard = webviewAddCard;
  }

  @NonNull
  public final WebView webviewAddCard;

  @NonNull
  public static FragmentSaveExternalCreditCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSaveExternalCreditCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // As with LayoutInflater, root only becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentSaveExternalCreditCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated overload below.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSaveExternalCreditCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding class is created, so the cast matches it.
    return (FragmentSaveExternalCreditCcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_external_credit_cc, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentSaveExternalCreditCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout.
    return (FragmentSaveExternalCreditCcBinding)bind(bindingComponent, view, R.layout.fragment_save_external_credit_cc);
  }

  @NonNull
  @Deprecated
  public static FragmentSaveExternalCreditCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null as parent and false for attachToRoot.
    return (FragmentSaveExternalCreditCcBinding)inflateInternal(inflater,
        R.layout.fragment_save_external_credit_cc, null, false, bindingComponent);
  }
}
