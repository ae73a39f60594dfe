package com.welderel.checkout.cart.viewmodel;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;

/**
 * Builds a WebViewViewModel from two stored objects. They are asked for their values only when
 * get() runs.
 */
public final class WebViewViewModel_Factory implements b {
  private final c_2 checkoutBaseUrlUtilHelperProvider;

  private final c_2 checkoutSharedPrefsHelperProvider;

  public WebViewViewModel_Factory(c_2 checkoutBaseUrlUtilHelperProvider,
      c_2 checkoutSharedPrefsHelperProvider) {
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Each call fetches both values again and creates a new view model. The casts throw
    // ClassCastException if either object yields the wrong type, and the argument order must match
    // the constructor.
    return newInstance((CheckoutBaseUrlUtilHelper) checkoutBaseUrlUtilHelperProvider.get(), (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get());
  }

  public static WebViewViewModel_Factory create(
      c_2 checkoutBaseUrlUtilHelperProvider,
      c_2 checkoutSharedPrefsHelperProvider) {
    return new WebViewViewModel_Factory(checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Takes ready instances directly, without the stored objects.
   */
  public static WebViewViewModel newInstance(CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new WebViewViewModel(checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
  }
}
