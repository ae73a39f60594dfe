/*
 * Assembles the PaymentsAnalyticsRepository by gathering six collaborators, among them an
 * analytics repository helper, shared preferences and logger helpers, a CheckoutUtility and the
 * checkout session data repository, and passing them to
 * PaymentModule.providesPaymentAnalyticsRepository. The factory keeps only providers, so
 * construction waits until get() is called and is repeated on each call. The
 * PaymentsAnalyticsRepository it produces is the type the payments analytics helper factory in
 * this package asks for as an input.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.PaymentsAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory implements Factory<PaymentsAnalyticsRepository> {
  private final PaymentModule module;

  /**
   * Yields the CheckoutAnalyticsRepositoryHelper that the module method takes as its first
   * argument.
   */
  private final Provider<CheckoutAnalyticsRepositoryHelper> analyticsRepositoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final Provider<CheckoutUtility> checkoutUtilityProvider;

  /**
   * Typed to CheckoutSessionDataRepositoryInterface, so whatever implementation is bound to that
   * interface is passed through unchanged.
   */
  private final Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider;

  /**
   * Only stores the seven references; no provider is queried here.
   */
  public PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory(PaymentModule module,
      Provider<CheckoutAnalyticsRepositoryHelper> analyticsRepositoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider) {
    this.module = module;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
  }

  public static PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory create(PaymentModule module,
      Provider<CheckoutAnalyticsRepositoryHelper> analyticsRepositoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider) {
    return new PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory(module, analyticsRepositoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutLoggerHelperProvider, checkoutUtilityProvider, checkoutSessionDataRepositoryProvider);
  }

  /**
   * Static, so callers holding ready-made dependencies can build the repository without any
   * providers; arguments are forwarded in the same order the module method declares them.
   */
  public static PaymentsAnalyticsRepository providesPaymentAnalyticsRepository(PaymentModule instance,
      CheckoutAnalyticsRepositoryHelper analyticsRepositoryHelper,
      CoreUserProfileHelper coreUserProfileHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      CheckoutLoggerHelper checkoutLoggerHelper, CheckoutUtility checkoutUtility,
      CheckoutSessionDataRepositoryInterface checkoutSessionDataRepository) {
    PaymentsAnalyticsRepository repository = instance.providesPaymentAnalyticsRepository(analyticsRepositoryHelper, coreUserProfileHelper, checkoutSharedPrefsHelper, checkoutLoggerHelper, checkoutUtility, checkoutSessionDataRepository);
    // Fails with NullPointerException if the module returns null, so get() never yields null.
    Preconditions.checkNotNull(repository);
    return repository;
  }

  @Override
  public PaymentsAnalyticsRepository get() {
    // All six providers are queried in argument order on every call and nothing is memoized here;
    // any reuse of one repository across calls would have to come from the module method or the
    // providers themselves.
    return providesPaymentAnalyticsRepository(module, analyticsRepositoryProvider.get(), coreUserProfileHelperProvider.get(), checkoutSharedPrefsHelperProvider.get(), checkoutLoggerHelperProvider.get(), checkoutUtilityProvider.get(), checkoutSessionDataRepositoryProvider.get());
  }
}
