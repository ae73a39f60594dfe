/*
 * Supplies PseFormViewModel objects through Dagger's Factory interface. Four providers are kept
 * from the constructor or create(); get() resolves each one and passes the results, in constructor
 * order, to newInstance, which constructs the view model. Nothing is cached here, so every get()
 * yields a separate view model.
 */
package com.welderel.checkout.payment.viewmodel;

import com.welderel.base.utils.headers.HeadersHelper;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.payment.repositories.PseRepositoryInterface;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PseFormViewModel_Factory implements Factory<PseFormViewModel> {
  private final Provider<PseRepositoryInterface> pseRepositoryProvider;

  private final Provider<HeadersHelper> headersHelperProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  public PseFormViewModel_Factory(Provider<PseRepositoryInterface> pseRepositoryProvider,
      Provider<HeadersHelper> headersHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    this.pseRepositoryProvider = pseRepositoryProvider;
    this.headersHelperProvider = headersHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  /**
   * Dependencies are looked up only now, not when the factory is built, so a provider that fails
   * affects this call rather than create().
   */
  @Override
  public PseFormViewModel get() {
    return newInstance(pseRepositoryProvider.get(), headersHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the arguments are stored as they are, with
   * no null checks.
   */
  public static PseFormViewModel_Factory create(
      Provider<PseRepositoryInterface> pseRepositoryProvider,
      Provider<HeadersHelper> headersHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    return new PseFormViewModel_Factory(pseRepositoryProvider, headersHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model directly, skipping
   * the providers; argument order must match the PseFormViewModel constructor.
   */
  public static PseFormViewModel newInstance(PseRepositoryInterface pseRepository,
      HeadersHelper headersHelper, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new PseFormViewModel(pseRepository, headersHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
  }
}
