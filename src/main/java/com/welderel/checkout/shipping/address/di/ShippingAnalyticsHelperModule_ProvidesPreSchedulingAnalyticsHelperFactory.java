/*
 * Builds the pre-scheduling analytics helper from five dependencies: the shipping analytics
 * repository, the checkout feature flag helper, the system util helper, the shared prefs helper
 * and the profile helper. The constructor and create store the module and the five providers and
 * resolve nothing. Each get() asks the five providers in that order, passes the results to the
 * module, null-checks its return and hands it back without caching. Its list is the same as the
 * shipping analytics helper factory's without the cart helper.
 */
package com.welderel.checkout.shipping.address.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.system.SystemUtilHelper;
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class ShippingAnalyticsHelperModule_ProvidesPreSchedulingAnalyticsHelperFactory implements Factory<PreSchedulingAnalyticsHelper> {
  private final ShippingAnalyticsHelperModule module;

  /**
   * Its element type is the one the repository factory in this package produces, though which
   * provider is passed in is chosen by the caller.
   */
  private final Provider<ShippingAnalyticsRepository> shippingAnalyticsRepositoryProvider;

  /**
   * Holds a provider of CheckoutFeatureFlagHelper; the value it returns becomes the module's
   * second argument.
   */
  private final Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider;

  private final Provider<SystemUtilHelper> systemUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  /**
   * The profile helper is the last dependency resolved and the last argument passed.
   */
  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  public ShippingAnalyticsHelperModule_ProvidesPreSchedulingAnalyticsHelperFactory(
      ShippingAnalyticsHelperModule module,
      Provider<ShippingAnalyticsRepository> shippingAnalyticsRepositoryProvider,
      Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider,
      Provider<SystemUtilHelper> systemUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.module = module;
    this.shippingAnalyticsRepositoryProvider = shippingAnalyticsRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.systemUtilHelperProvider = systemUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  /**
   * The five Provider parameters all have different type arguments, so a swapped pair is a compile
   * error and cannot silently miswire the helper.
   */
  public static ShippingAnalyticsHelperModule_ProvidesPreSchedulingAnalyticsHelperFactory create(
      ShippingAnalyticsHelperModule module,
      Provider<ShippingAnalyticsRepository> shippingAnalyticsRepositoryProvider,
      Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider,
      Provider<SystemUtilHelper> systemUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    return new ShippingAnalyticsHelperModule_ProvidesPreSchedulingAnalyticsHelperFactory(module, shippingAnalyticsRepositoryProvider, featureFlagManagerProvider, systemUtilHelperProvider, checkoutSharedPrefsHelperProvider, coreUserProfileHelperProvider);
  }

  /**
   * Lets callers with resolved instances bypass the providers; the null rule is the same as in
   * get().
   */
  public static PreSchedulingAnalyticsHelper providesPreSchedulingAnalyticsHelper(
      ShippingAnalyticsHelperModule module, ShippingAnalyticsRepository shippingAnalyticsRepository,
      CheckoutFeatureFlagHelper featureFlagManager, SystemUtilHelper systemUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      CoreUserProfileHelper coreUserProfileHelper) {
    PreSchedulingAnalyticsHelper preSchedulingAnalyticsHelper = module.providesPreSchedulingAnalyticsHelper(shippingAnalyticsRepository, featureFlagManager, systemUtilHelper, checkoutSharedPrefsHelper, coreUserProfileHelper);
    // Raises NullPointerException if the module method gave back null.
    Preconditions.checkNotNullFromProvides(preSchedulingAnalyticsHelper);
    return preSchedulingAnalyticsHelper;
  }

  @Override
  public PreSchedulingAnalyticsHelper get() {
    // Providers are asked left to right: repository, feature flag helper, system util helper,
    // shared prefs helper and then profile helper. An exception from one stops the rest, and the
    // module is not called. Nothing is remembered, so two calls resolve everything twice.
    return providesPreSchedulingAnalyticsHelper(module, shippingAnalyticsRepositoryProvider.get(), featureFlagManagerProvider.get(), systemUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get(), coreUserProfileHelperProvider.get());
  }
}
