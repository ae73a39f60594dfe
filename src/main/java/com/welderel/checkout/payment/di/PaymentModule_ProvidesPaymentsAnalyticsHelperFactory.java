/*
 * Supplies the PaymentAnalyticsHelper, which PaymentModule builds from a
 * PaymentsAnalyticsRepository together with feature flag, user profile, shared preferences and
 * system utility helpers. The repository input is the same type the payments analytics repository
 * factory in this package produces. The factory holds only providers and delegates all
 * construction to the module.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.system.SystemUtilHelper;
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.PaymentsAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesPaymentsAnalyticsHelperFactory implements Factory<PaymentAnalyticsHelper> {
  private final PaymentModule module;

  /**
   * Queried first in get(), so a failure while obtaining the repository stops the helper from
   * being built at all.
   */
  private final Provider<PaymentsAnalyticsRepository> paymentsAnalyticsRepositoryProvider;

  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<SystemUtilHelper> systemUtilHelperProvider;

  /**
   * Stores the module and five providers without resolving any of them.
   */
  public PaymentModule_ProvidesPaymentsAnalyticsHelperFactory(PaymentModule module,
      Provider<PaymentsAnalyticsRepository> paymentsAnalyticsRepositoryProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutSharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<SystemUtilHelper> systemUtilHelperProvider) {
    this.module = module;
    this.paymentsAnalyticsRepositoryProvider = paymentsAnalyticsRepositoryProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.systemUtilHelperProvider = systemUtilHelperProvider;
  }

  public static PaymentModule_ProvidesPaymentsAnalyticsHelperFactory create(PaymentModule module,
      Provider<PaymentsAnalyticsRepository> paymentsAnalyticsRepositoryProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutSharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<SystemUtilHelper> systemUtilHelperProvider) {
    return new PaymentModule_ProvidesPaymentsAnalyticsHelperFactory(module, paymentsAnalyticsRepositoryProvider, checkoutFeatureFlagHelperProvider, coreUserProfileHelperProvider, sharedPrefsHelperProvider, systemUtilHelperProvider);
  }

  /**
   * Callable without providers when all five collaborators are already available; get() goes
   * through it, so both paths share the same null check.
   */
  public static PaymentAnalyticsHelper providesPaymentsAnalyticsHelper(PaymentModule instance,
      PaymentsAnalyticsRepository paymentsAnalyticsRepository,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper,
      CoreUserProfileHelper coreUserProfileHelper, CheckoutSharedPrefsHelper sharedPrefsHelper,
      SystemUtilHelper systemUtilHelper) {
    PaymentAnalyticsHelper helper = instance.providesPaymentsAnalyticsHelper(paymentsAnalyticsRepository, checkoutFeatureFlagHelper, coreUserProfileHelper, sharedPrefsHelper, systemUtilHelper);
    // A null helper from the module raises NullPointerException instead of being returned.
    Preconditions.checkNotNull(helper);
    return helper;
  }

  @Override
  public PaymentAnalyticsHelper get() {
    // Providers are resolved on each call in parameter order, repository first and system utility
    // last; nothing is cached, so each call asks the module for a helper again.
    return providesPaymentsAnalyticsHelper(module, paymentsAnalyticsRepositoryProvider.get(), checkoutFeatureFlagHelperProvider.get(), coreUserProfileHelperProvider.get(), sharedPrefsHelperProvider.get(), systemUtilHelperProvider.get());
  }
}
