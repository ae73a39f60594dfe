/*
 * Builds UserDetailsViewModel instances for Dagger from two providers. get asks each provider for
 * its value and passes both to newInstance, which calls the constructor. create and the
 * constructor only keep the providers, so no helper is fetched until get runs.
 */
package com.welderel.checkout.shipping.ui;

import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  public UserDetailsViewModel_Factory(
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  /**
   * Each call returns a new view model, since newInstance always uses new. Whether the helpers
   * passed in are shared depends on how their providers are scoped.
   */
  @Override
  public UserDetailsViewModel get() {
    return newInstance(checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
  }

  public static UserDetailsViewModel_Factory create(
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    return new UserDetailsViewModel_Factory(checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Takes the base URL helper first and the shared prefs helper second, the same order as the view
   * model constructor.
   */
  public static UserDetailsViewModel newInstance(CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new UserDetailsViewModel(checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
  }
}
