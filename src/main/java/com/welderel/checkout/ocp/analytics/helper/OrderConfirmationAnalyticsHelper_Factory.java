package com.welderel.checkout.ocp.analytics.helper;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.base.utils.system.SystemUtilHelper;

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Creates a new OrderConfirmationAnalyticsHelper per get(), and its dependencies are looked up
 * again each time.
 */
public final class OrderConfirmationAnalyticsHelper_Factory implements b {
  private final c_2 featureFlagManagerProvider;

  private final c_2 orderConfirmationAnalyticsRepositoryProvider;

  private final c_2 coreUserProfileHelperProvider;

  private final c_2 systemUtilHelperProvider;

  private final c_2 checkoutUtilityProvider;

  /**
   * The parameters are positional and all of one type. Their order must match the casts in get(),
   * or a mismatch fails at runtime rather than at compile time.
   */
  public OrderConfirmationAnalyticsHelper_Factory(
      c_2 featureFlagManagerProvider,
      c_2 orderConfirmationAnalyticsRepositoryProvider,
      c_2 coreUserProfileHelperProvider,
      c_2 systemUtilHelperProvider,
      c_2 checkoutUtilityProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.orderConfirmationAnalyticsRepositoryProvider = orderConfirmationAnalyticsRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.systemUtilHelperProvider = systemUtilHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
  }

  public static OrderConfirmationAnalyticsHelper_Factory create(
      c_2 featureFlagManagerProvider,
      c_2 orderConfirmationAnalyticsRepositoryProvider,
      c_2 coreUserProfileHelperProvider,
      c_2 systemUtilHelperProvider,
      c_2 checkoutUtilityProvider) {
    return new OrderConfirmationAnalyticsHelper_Factory(featureFlagManagerProvider, orderConfirmationAnalyticsRepositoryProvider, coreUserProfileHelperProvider, systemUtilHelperProvider, checkoutUtilityProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the helper without the stored
   * fields.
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
    return newInstance((CheckoutFeatureFlagHelper) featureFlagManagerProvider.get(), (OrderConfirmationAnalyticsRepository) orderConfirmationAnalyticsRepositoryProvider.get(), (CoreUserProfileHelper) coreUserProfileHelperProvider.get(), (SystemUtilHelper) systemUtilHelperProvider.get(), (CheckoutUtility) checkoutUtilityProvider.get());
  }
}
