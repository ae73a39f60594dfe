/*
 * Supplies WebViewViewModel instances for Dagger from two providers, one for the base URL helper
 * and one for the shared preferences helper. The constructor or create stores them. get pulls a
 * value from each, casts it and hands both to newInstance, which calls the WebViewViewModel
 * constructor in the same order.
 */
package com.welderel.checkout.cart.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;

public final class WebViewViewModel_Factory implements Factory {
  private final Provider checkoutBaseUrlUtilHelperProvider;

  private final Provider checkoutSharedPrefsHelperProvider;

  public WebViewViewModel_Factory(Provider checkoutBaseUrlUtilHelperProvider,
      Provider checkoutSharedPrefsHelperProvider) {
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Each call builds a new view model, and these casts are where a provider of the wrong type
    // fails with ClassCastException.
    return newInstance((CheckoutBaseUrlUtilHelper) checkoutBaseUrlUtilHelperProvider.get(), (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider checkoutBaseUrlUtilHelperProvider,
      Provider checkoutSharedPrefsHelperProvider) {
    return new WebViewViewModel_Factory(checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Builds the view model directly when both helpers are already at hand, with no providers
   * involved.
   */
  public static WebViewViewModel newInstance(CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new WebViewViewModel(checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
  }
}
