/*
 * Declares the typed view holder for the payment web view layout: a WebView, a progress bar and
 * two nested bindings for included error layouts, plus a slot for a payment view model. The views
 * of each error layout are reached through its nested binding object, not as direct fields here.
 * The view model getter only reads the protected field, so it returns null until the abstract
 * setter has stored a value. The inflate overloads end in the four-argument form, and bind on an
 * already inflated view ends in the two-argument form.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.uidesignsystem.components.FAProgressBar;

public abstract class FragmentPaymentWebViewCcBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a view; its root is reached through getRoot().
   */
  @NonNull
  public final LayoutApiErrorCcBinding apiErrorLayout;

  @NonNull
  public final LayoutNetworkErrorCcBinding networkErrorLayout;

  @NonNull
  public final FAProgressBar paymentWebViewProgressBar;

  @NonNull
  public final WebView paymentWebview;

  /**
   * Written only by the concrete setter, so it stays null until that setter runs.
   */
  protected PaymentViewModel mPaymentWebviewViewModel;

  /**
   * The two error bindings must already exist when this constructor runs, because the fields are
   * final and assigned only here.
   */
  public FragmentPaymentWebViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutApiErrorCcBinding apiErrorLayout,
      LayoutNetworkErrorCcBinding networkErrorLayout,
      FAProgressBar paymentWebViewProgressBar, WebView paymentWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorLayout = apiErrorLayout;
    this.networkErrorLayout = networkErrorLayout;
    this.paymentWebViewProgressBar = paymentWebViewProgressBar;
    this.paymentWebview = paymentWebview;
  }

  public abstract void setPaymentWebviewViewModel(PaymentViewModel paymentWebviewViewModel);

  public PaymentViewModel getPaymentWebviewViewModel() {
    return mPaymentWebviewViewModel;
  }

  @NonNull
  public static FragmentPaymentWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the static field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Passing null means no custom binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentPaymentWebViewCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_payment_web_view_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentWebViewCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentWebViewCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPaymentWebViewCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_payment_web_view_cc, null, false, component);
  }

  public static FragmentPaymentWebViewCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Only valid for a view inflated from this same layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPaymentWebViewCcBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes the library returns this binding type for this layout id.
    return (FragmentPaymentWebViewCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_payment_web_view_cc);
  }
}
