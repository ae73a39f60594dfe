/*
 * Declares the binding type for the fragment_terms_web_view_cc layout, holding its WebView and
 * static ways to obtain a binding. Inflation and binding both name the layout resource once, in
 * the deprecated overloads. The other overloads forward to them with a null component, and
 * ViewDataBinding returns the concrete binding that the casts expect.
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

public abstract class FragmentTermsWebViewCcBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Stores the web view handed over by the subclass; no other view of the layout is exposed.
   */
  public FragmentTermsWebViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentTermsWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the default mapper; the component passed on is null
    DataBindingUtil.getDefaultComponent();
    // The attach flag decides whether the inflated root is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTermsWebViewCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the caller must add the returned root to a view tree.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTermsWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTermsWebViewCcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms_web_view_cc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTermsWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTermsWebViewCcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms_web_view_cc, null, false, component);
  }

  public static FragmentTermsWebViewCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTermsWebViewCcBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view from this layout rather than inflating a new one.
    return (FragmentTermsWebViewCcBinding)bind(component, view, R.layout.fragment_terms_web_view_cc);
  }
}
