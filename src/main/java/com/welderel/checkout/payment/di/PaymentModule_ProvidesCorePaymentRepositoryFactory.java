/*
 * Yields the core PaymentRepository that PaymentModule.providesCorePaymentRepository builds from a
 * user profile helper, a feature flag helper, a currency formatter, a header config helper and an
 * error converter factory. The module and five raw providers are captured at construction; get()
 * draws one value from each, casts it, and hands the set to the static
 * providesCorePaymentRepository, which calls the module and rejects null. Callers with ready
 * values may use the static method directly.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.utils.headers.BaseHeaderConfigHelper;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.ErrorConverterFactory;
import core.mobile.payment.api.PaymentRepository;
import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.session.common.FeatureFlagHelper;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesCorePaymentRepositoryFactory implements Factory {
  private final PaymentModule module;

  private final Provider coreUserProfileHelperProvider;

  private final Provider featureFlagHelperProvider;

  /**
   * Cast to CurrencyNumberFormatter in get() and passed as currencyFormatter.
   */
  private final Provider currencyFormatterProvider;

  private final Provider baseHeaderConfigHelperProvider;

  private final Provider errorConverterFactoryProvider;

  /**
   * Only stores references; a provider that cannot yet supply a value causes no harm until get()
   * runs.
   */
  public PaymentModule_ProvidesCorePaymentRepositoryFactory(PaymentModule module,
      Provider coreUserProfileHelperProvider,
      Provider featureFlagHelperProvider,
      Provider currencyFormatterProvider,
      Provider baseHeaderConfigHelperProvider,
      Provider errorConverterFactoryProvider) {
    this.module = module;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.baseHeaderConfigHelperProvider = baseHeaderConfigHelperProvider;
    this.errorConverterFactoryProvider = errorConverterFactoryProvider;
  }

  @Override
  public PaymentRepository get() {
    // Argument order follows the static method's parameters; because every provider is raw, only
    // these casts tie each provider to its role, and a mismatch throws ClassCastException.
    return providesCorePaymentRepository(module, (CoreUserProfileHelper) coreUserProfileHelperProvider.get(), (FeatureFlagHelper) featureFlagHelperProvider.get(), (CurrencyNumberFormatter) currencyFormatterProvider.get(), (BaseHeaderConfigHelper) baseHeaderConfigHelperProvider.get(), (ErrorConverterFactory) errorConverterFactoryProvider.get());
  }

  /**
   * Identical to the constructor, offered as the static way to build the factory.
   */
  public static PaymentModule_ProvidesCorePaymentRepositoryFactory create(
      PaymentModule module, Provider coreUserProfileHelperProvider,
      Provider featureFlagHelperProvider,
      Provider currencyFormatterProvider,
      Provider baseHeaderConfigHelperProvider,
      Provider errorConverterFactoryProvider) {
    return new PaymentModule_ProvidesCorePaymentRepositoryFactory(module, coreUserProfileHelperProvider, featureFlagHelperProvider, currencyFormatterProvider, baseHeaderConfigHelperProvider, errorConverterFactoryProvider);
  }

  public static PaymentRepository providesCorePaymentRepository(PaymentModule instance,
      CoreUserProfileHelper coreUserProfileHelper, FeatureFlagHelper featureFlagHelper,
      CurrencyNumberFormatter currencyFormatter,
      BaseHeaderConfigHelper baseHeaderConfigHelper,
      ErrorConverterFactory errorConverterFactory) {
    PaymentRepository paymentRepository = instance.providesCorePaymentRepository(coreUserProfileHelper, featureFlagHelper, currencyFormatter, baseHeaderConfigHelper, errorConverterFactory);
    // A null from the module throws NullPointerException here, so the repository handed out is
    // never null.
    Preconditions.checkNotNull(paymentRepository);
    return paymentRepository;
  }
}
