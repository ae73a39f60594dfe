package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.H_2;
import androidx.databinding.h_2;

import com.welderel.checkout.R_2;

/**
 * Abstract binding for fragment_terms_web_view_cc, exposing its WebView as webView.
 */
public abstract class FragmentTermsWebViewCcBinding extends H_2 {
  @NonNull
  public final WebView webView;

  public FragmentTermsWebViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentTermsWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the default mapper; the component passed on is null
    DataBinderMapperImpl mapper = h_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTermsWebViewCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = h_2.a;
    // Goes on with a null component, no parent and no attaching, so the caller must add the view
    // itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTermsWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every inflate and bind path of this class.
    return (FragmentTermsWebViewCcBinding) H_2.inflateInternal(inflater, R_2.layout.fragment_terms_web_view_cc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTermsWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTermsWebViewCcBinding) H_2.inflateInternal(inflater, R_2.layout.fragment_terms_web_view_cc, null, false, component);
  }

  public static FragmentTermsWebViewCcBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = h_2.a;
    // bind(view) always passes a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTermsWebViewCcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermsWebViewCcBinding)bind(component, view, R_2.layout.fragment_terms_web_view_cc);
  }
}
