/*
 * Builds the OrderConfirmationRepository from four collaborators: a user profile helper, a feature
 * flag helper, a header config helper and an ErrorConverterFactory, which is the type the error
 * converter factory in this package produces. Each dependency is held as a provider and resolved
 * only when get() runs. The static providesOrderConfirmationRepository then forwards them
 * unchanged to PaymentModule and null-checks the repository it returns.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.utils.headers.BaseHeaderConfigHelper;

import core.mobile.common.ErrorConverterFactory;
import core.mobile.order.api.OrderConfirmationRepository;
import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.session.common.FeatureFlagHelper;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesOrderConfirmationRepositoryFactory implements Factory<OrderConfirmationRepository> {
  /**
   * The module that does the actual construction; it must be non-null because every get()
   * dereferences it through the static method.
   */
  private final PaymentModule module;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider;

  private final Provider<ErrorConverterFactory> errorConverterFactoryProvider;

  /**
   * The constructor and create() only store the providers, so no dependency is resolved or built
   * until get() is called.
   */
  public PaymentModule_ProvidesOrderConfirmationRepositoryFactory(PaymentModule module,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider,
      Provider<ErrorConverterFactory> errorConverterFactoryProvider) {
    this.module = module;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.baseHeaderConfigHelperProvider = baseHeaderConfigHelperProvider;
    this.errorConverterFactoryProvider = errorConverterFactoryProvider;
  }

  public static PaymentModule_ProvidesOrderConfirmationRepositoryFactory create(
      PaymentModule module, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider,
      Provider<ErrorConverterFactory> errorConverterFactoryProvider) {
    return new PaymentModule_ProvidesOrderConfirmationRepositoryFactory(module, coreUserProfileHelperProvider, featureFlagHelperProvider, baseHeaderConfigHelperProvider, errorConverterFactoryProvider);
  }

  public static OrderConfirmationRepository providesOrderConfirmationRepository(PaymentModule instance,
      CoreUserProfileHelper coreUserProfileHelper, FeatureFlagHelper featureFlagHelper,
      BaseHeaderConfigHelper baseHeaderConfigHelper,
      ErrorConverterFactory errorConverterFactory) {
    OrderConfirmationRepository repository = instance.providesOrderConfirmationRepository(coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper, errorConverterFactory);
    // A null repository throws NullPointerException here rather than being handed to callers.
    Preconditions.checkNotNull(repository);
    return repository;
  }

  @Override
  public OrderConfirmationRepository get() {
    // Providers are resolved left to right in argument order; if one throws, later providers are
    // not queried and the module method is not called.
    return providesOrderConfirmationRepository(module, coreUserProfileHelperProvider.get(), featureFlagHelperProvider.get(), baseHeaderConfigHelperProvider.get(), errorConverterFactoryProvider.get());
  }
}
