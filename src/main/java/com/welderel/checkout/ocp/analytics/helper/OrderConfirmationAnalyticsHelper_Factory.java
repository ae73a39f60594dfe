/*
 * Supplies OrderConfirmationAnalyticsHelper instances to Dagger from five providers that match the
 * helper's constructor parameters. A factory is made once through create and keeps the providers
 * in final fields. Each get asks every provider for a value, casts the results to their expected
 * types and passes them to newInstance. newInstance builds the helper with new, so it can also be
 * called directly when the dependencies are already at hand.
 */
package com.welderel.checkout.ocp.analytics.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.base.utils.system.SystemUtilHelper;

import core.mobile.session.common.CoreUserProfileHelper;

public final class OrderConfirmationAnalyticsHelper_Factory implements Factory {
  /**
   * The field is named for a feature flag manager, but get casts its value to
   * CheckoutFeatureFlagHelper, so the binding must supply that type.
   */
  private final Provider featureFlagManagerProvider;

  private final Provider orderConfirmationAnalyticsRepositoryProvider;

  private final Provider coreUserProfileHelperProvider;

  private final Provider systemUtilHelperProvider;

  private final Provider checkoutUtilityProvider;

  public OrderConfirmationAnalyticsHelper_Factory(
      Provider featureFlagManagerProvider,
      Provider orderConfirmationAnalyticsRepositoryProvider,
      Provider coreUserProfileHelperProvider,
      Provider systemUtilHelperProvider,
      Provider checkoutUtilityProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.orderConfirmationAnalyticsRepositoryProvider = orderConfirmationAnalyticsRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.systemUtilHelperProvider = systemUtilHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
  }

  public static OrderConfirmationAnalyticsHelper_Factory create(
      Provider featureFlagManagerProvider,
      Provider orderConfirmationAnalyticsRepositoryProvider,
      Provider coreUserProfileHelperProvider,
      Provider systemUtilHelperProvider,
      Provider checkoutUtilityProvider) {
    return new OrderConfirmationAnalyticsHelper_Factory(featureFlagManagerProvider, orderConfirmationAnalyticsRepositoryProvider, coreUserProfileHelperProvider, systemUtilHelperProvider, checkoutUtilityProvider);
  }

  /**
   * Each call creates a fresh helper. The parameters go to the constructor in the order they are
   * given.
   */
  public static OrderConfirmationAnalyticsHelper newInstance(
      CheckoutFeatureFlagHelper featureFlagManager,
      OrderConfirmationAnalyticsRepository orderConfirmationAnalyticsRepository,
      CoreUserProfileHelper coreUserProfileHelper, SystemUtilHelper systemUtilHelper,
      CheckoutUtility checkoutUtility) {
    return new OrderConfirmationAnalyticsHelper(featureFlagManager, orderConfirmationAnalyticsRepository, coreUserProfileHelper, systemUtilHelper, checkoutUtility);
  }

  @Override
  public OrderConfirmationAnalyticsHelper get() {
    // Every call queries the providers left to right, so a provider that builds new objects does
    // so once per get. A provider bound to the wrong type fails here with ClassCastException.
    return newInstance((CheckoutFeatureFlagHelper) featureFlagManagerProvider.get(), (OrderConfirmationAnalyticsRepository) orderConfirmationAnalyticsRepositoryProvider.get(), (CoreUserProfileHelper) coreUserProfileHelperProvider.get(), (SystemUtilHelper) systemUtilHelperProvider.get(), (CheckoutUtility) checkoutUtilityProvider.get());
  }
}
