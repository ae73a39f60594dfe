package com.welderel.checkout.ocp.analytics.helper;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Each get() constructs a new OrderConfirmationAnalyticsRepository from freshly fetched
 * dependencies.
 */
public final class OrderConfirmationAnalyticsRepository_Factory implements b {
  private final c_2 analyticsRepositoryProvider;

  private final c_2 coreUserProfileHelperProvider;

  private final c_2 checkoutSharedPrefsHelperProvider;

  private final c_2 checkoutUtilityProvider;

  private final c_2 checkoutSessionDataRepositoryProvider;

  /**
   * All five parameters have the same type, so the compiler cannot catch a swapped pair. Keep this
   * order in step with the casts in get().
   */
  public OrderConfirmationAnalyticsRepository_Factory(
      c_2 analyticsRepositoryProvider,
      c_2 coreUserProfileHelperProvider,
      c_2 checkoutSharedPrefsHelperProvider,
      c_2 checkoutUtilityProvider,
      c_2 checkoutSessionDataRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
  }

  public static OrderConfirmationAnalyticsRepository_Factory create(
      c_2 analyticsRepositoryProvider,
      c_2 coreUserProfileHelperProvider,
      c_2 checkoutSharedPrefsHelperProvider,
      c_2 checkoutUtilityProvider,
      c_2 checkoutSessionDataRepositoryProvider) {
    return new OrderConfirmationAnalyticsRepository_Factory(analyticsRepositoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutUtilityProvider, checkoutSessionDataRepositoryProvider);
  }

  public static OrderConfirmationAnalyticsRepository newInstance(
      CheckoutAnalyticsRepositoryHelper analyticsRepository,
      CoreUserProfileHelper coreUserProfileHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutUtility checkoutUtility,
      CheckoutSessionDataRepositoryInterface checkoutSessionDataRepository) {
    return new OrderConfirmationAnalyticsRepository(analyticsRepository, coreUserProfileHelper, checkoutSharedPrefsHelper, checkoutUtility, checkoutSessionDataRepository);
  }

  @Override
  public OrderConfirmationAnalyticsRepository get() {
    // Arguments resolve left to right. Each cast throws ClassCastException if its field yields an
    // object of another type.
    return newInstance((CheckoutAnalyticsRepositoryHelper) analyticsRepositoryProvider.get(), (CoreUserProfileHelper) coreUserProfileHelperProvider.get(), (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get(), (CheckoutUtility) checkoutUtilityProvider.get(), (CheckoutSessionDataRepositoryInterface) checkoutSessionDataRepositoryProvider.get());
  }
}
