/*
 * Declares the typed binding for the fragment_pse_web_view_cc layout, holding the layout's single
 * WebView, with static helpers that inflate the layout or bind an existing view. The short helpers
 * forward a null binding component to the deprecated overloads, which call ViewDataBinding with
 * this layout's id and cast the result.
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

public abstract class FragmentPseWebViewCcBinding extends ViewDataBinding {
  /**
   * Subclasses pass the WebView found in the layout; it is stored as given.
   */
  public FragmentPseWebViewCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webViewPse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewPse = webViewPse;
  }

  @NonNull
  public final WebView webViewPse;

  @NonNull
  public static FragmentPseWebViewCcBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned default component is not used; null is passed as the binding component below.
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, through the deprecated two-argument
    // overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPseWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentPseWebViewCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPseWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentPseWebViewCcBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pse_web_view_cc, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentPseWebViewCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for a view already inflated from this layout, by the layout's id.
    return (FragmentPseWebViewCcBinding)bind(bindingComponent, view, R.layout.fragment_pse_web_view_cc);
  }

  @NonNull
  @Deprecated
  public static FragmentPseWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentPseWebViewCcBinding)inflateInternal(inflater, R.layout.fragment_pse_web_view_cc, null, false, bindingComponent);
  }
}
