/*
 * Supplies GuestUserViewModel instances for Dagger: get() takes one CheckoutSharedPrefsHelper and
 * one CheckoutBaseUrlUtilHelper from its providers and passes them to newInstance, which calls the
 * view model constructor.
 */
package com.welderel.checkout.shipping.ui;

import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuestUserViewModel_Factory implements Factory<GuestUserViewModel> {
  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  public GuestUserViewModel_Factory(
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider) {
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
  }

  public static GuestUserViewModel_Factory create(
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider) {
    return new GuestUserViewModel_Factory(checkoutSharedPrefsHelperProvider, checkoutBaseUrlUtilHelperProvider);
  }

  /**
   * Static so a view model can be built from plain objects without providers; argument order
   * follows the constructor.
   */
  public static GuestUserViewModel newInstance(CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
    return new GuestUserViewModel(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper);
  }

  @Override
  public GuestUserViewModel get() {
    // Each call builds a new view model and asks both providers again.
    return newInstance(checkoutSharedPrefsHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get());
  }
}
