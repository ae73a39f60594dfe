/*
 * Builds the shipping analytics helper from six dependencies. They are the same five the
 * pre-scheduling helper factory uses, in the same order, followed by a cart helper. The
 * constructor and create only record the module and the six providers. Each get() resolves them
 * left to right, calls the module, rejects a null result and returns it without keeping it. Adding
 * or removing a dependency means changing the fields, both constructors, both static methods and
 * get() together, because each one lists the arguments explicitly.
 */
package com.welderel.checkout.shipping.address.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.system.SystemUtilHelper;
import com.welderel.checkout.cart.util.CartHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory implements Factory<ShippingAnalyticsHelper> {
  private final ShippingAnalyticsHelperModule module;

  /**
   * Provides the repository that becomes the module's first argument.
   */
  private final Provider<ShippingAnalyticsRepository> shippingAnalyticsRepositoryProvider;

  /**
   * Holds a provider of CheckoutFeatureFlagHelper, passed as the second module argument.
   */
  private final Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider;

  private final Provider<SystemUtilHelper> systemUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  /**
   * The cart helper is the one dependency this factory has that the pre-scheduling helper factory
   * lacks.
   */
  private final Provider<CartHelper> cartHelperProvider;

  public ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory(
      ShippingAnalyticsHelperModule module,
      Provider<ShippingAnalyticsRepository> shippingAnalyticsRepositoryProvider,
      Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider,
      Provider<SystemUtilHelper> systemUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CartHelper> cartHelperProvider) {
    this.module = module;
    this.shippingAnalyticsRepositoryProvider = shippingAnalyticsRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.systemUtilHelperProvider = systemUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.cartHelperProvider = cartHelperProvider;
  }

  /**
   * Distinct Provider type arguments mean a reordered call to create fails to compile rather than
   * passing the wrong provider.
   */
  public static ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory create(
      ShippingAnalyticsHelperModule module,
      Provider<ShippingAnalyticsRepository> shippingAnalyticsRepositoryProvider,
      Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider,
      Provider<SystemUtilHelper> systemUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CartHelper> cartHelperProvider) {
    return new ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory(module, shippingAnalyticsRepositoryProvider, featureFlagManagerProvider, systemUtilHelperProvider, checkoutSharedPrefsHelperProvider, coreUserProfileHelperProvider, cartHelperProvider);
  }

  /**
   * Takes already-resolved instances in module order, so a caller can skip all six providers and
   * still get the null check.
   */
  public static ShippingAnalyticsHelper providesShippingAnalyticsHelper(
      ShippingAnalyticsHelperModule module, ShippingAnalyticsRepository shippingAnalyticsRepository,
      CheckoutFeatureFlagHelper featureFlagManager, SystemUtilHelper systemUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      CoreUserProfileHelper coreUserProfileHelper, CartHelper cartHelper) {
    ShippingAnalyticsHelper shippingAnalyticsHelper = module.providesShippingAnalyticsHelper(shippingAnalyticsRepository, featureFlagManager, systemUtilHelper, checkoutSharedPrefsHelper, coreUserProfileHelper, cartHelper);
    // A null helper from the module ends in NullPointerException here.
    Preconditions.checkNotNullFromProvides(shippingAnalyticsHelper);
    return shippingAnalyticsHelper;
  }

  @Override
  public ShippingAnalyticsHelper get() {
    // Six lookups run in order, ending with the cart helper. The first one that throws prevents
    // the rest and the module call. Each invocation repeats every lookup because no result is
    // cached.
    return providesShippingAnalyticsHelper(module, shippingAnalyticsRepositoryProvider.get(), featureFlagManagerProvider.get(), systemUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get(), coreUserProfileHelperProvider.get(), cartHelperProvider.get());
  }
}
