/*
 * Builds the shipping analytics repository from an analytics repository helper, the profile
 * helper, the shared prefs helper, a checkout utility and a session data repository typed by its
 * interface. The constructor and create store the module and providers and resolve nothing. Each
 * get() asks the five providers in that order, has the module build the repository, rejects null
 * and returns it uncached. Its product type is the first dependency of both analytics helper
 * factories in this package, so every get() on those helpers can also trigger these five lookups
 * if the caller wires them together.
 */
package com.welderel.checkout.shipping.address.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsRepositoryFactory implements Factory<ShippingAnalyticsRepository> {
  private final ShippingAnalyticsHelperModule module;

  /**
   * Supplies the analytics repository helper, the module's first argument.
   */
  private final Provider<CheckoutAnalyticsRepositoryHelper> repositoryHelperProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<CheckoutUtility> checkoutUtilityProvider;

  /**
   * Typed by the session data repository interface, so any implementation the caller's provider
   * returns is accepted.
   */
  private final Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider;

  public ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsRepositoryFactory(
      ShippingAnalyticsHelperModule module,
      Provider<CheckoutAnalyticsRepositoryHelper> repositoryHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider) {
    this.module = module;
    this.repositoryHelperProvider = repositoryHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
  }

  /**
   * Because the five Provider type arguments all differ, passing them in the wrong order does not
   * compile.
   */
  public static ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsRepositoryFactory create(
      ShippingAnalyticsHelperModule module,
      Provider<CheckoutAnalyticsRepositoryHelper> repositoryHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider) {
    return new ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsRepositoryFactory(module, repositoryHelperProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutUtilityProvider, checkoutSessionDataRepositoryProvider);
  }

  /**
   * Accepts resolved instances so callers can bypass the providers, while keeping the same null
   * rejection as get().
   */
  public static ShippingAnalyticsRepository providesShippingAnalyticsRepository(
      ShippingAnalyticsHelperModule module, CheckoutAnalyticsRepositoryHelper repositoryHelper,
      CoreUserProfileHelper coreUserProfileHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutUtility checkoutUtility,
      CheckoutSessionDataRepositoryInterface checkoutSessionDataRepository) {
    ShippingAnalyticsRepository shippingAnalyticsRepository = module.providesShippingAnalyticsRepository(repositoryHelper, coreUserProfileHelper, checkoutSharedPrefsHelper, checkoutUtility, checkoutSessionDataRepository);
    // Throws NullPointerException if the module returned null, so a missing repository never
    // reaches the helpers that take one.
    Preconditions.checkNotNullFromProvides(shippingAnalyticsRepository);
    return shippingAnalyticsRepository;
  }

  @Override
  public ShippingAnalyticsRepository get() {
    // Lookups run left to right, from the repository helper to the session data repository. An
    // exception in any lookup skips the remaining ones and the module call. No instance is stored
    // between calls.
    return providesShippingAnalyticsRepository(module, repositoryHelperProvider.get(), coreUserProfileHelperProvider.get(), checkoutSharedPrefsHelperProvider.get(), checkoutUtilityProvider.get(), checkoutSessionDataRepositoryProvider.get());
  }
}
