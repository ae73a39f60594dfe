/*
 * Supplies OrderConfirmationAnalyticsRepository instances to Dagger. Each one is built from an
 * analytics repository helper, the user profile helper, the shared prefs helper, the checkout
 * utility and the checkout session data repository. create and the constructor only store the five
 * providers. get reads one value from each provider, casts it and calls newInstance, which invokes
 * the repository constructor. Nothing is cached here, so each get produces a separate repository
 * object.
 */
package com.welderel.checkout.ocp.analytics.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;

import core.mobile.session.common.CoreUserProfileHelper;

public final class OrderConfirmationAnalyticsRepository_Factory implements Factory {
  /**
   * The field is named as a repository provider, but get casts its value to
   * CheckoutAnalyticsRepositoryHelper, so the binding must supply that type.
   */
  private final Provider analyticsRepositoryProvider;

  private final Provider coreUserProfileHelperProvider;

  private final Provider checkoutSharedPrefsHelperProvider;

  private final Provider checkoutUtilityProvider;

  /**
   * Its value is cast to the interface CheckoutSessionDataRepositoryInterface, so any
   * implementation bound to that interface is accepted.
   */
  private final Provider checkoutSessionDataRepositoryProvider;

  public OrderConfirmationAnalyticsRepository_Factory(
      Provider analyticsRepositoryProvider,
      Provider coreUserProfileHelperProvider,
      Provider checkoutSharedPrefsHelperProvider,
      Provider checkoutUtilityProvider,
      Provider checkoutSessionDataRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
  }

  public static OrderConfirmationAnalyticsRepository_Factory create(
      Provider analyticsRepositoryProvider,
      Provider coreUserProfileHelperProvider,
      Provider checkoutSharedPrefsHelperProvider,
      Provider checkoutUtilityProvider,
      Provider checkoutSessionDataRepositoryProvider) {
    return new OrderConfirmationAnalyticsRepository_Factory(analyticsRepositoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutUtilityProvider, checkoutSessionDataRepositoryProvider);
  }

  /**
   * The method is static, so callers that already hold the five dependencies can build the
   * repository without going through providers.
   */
  public static OrderConfirmationAnalyticsRepository newInstance(
      CheckoutAnalyticsRepositoryHelper analyticsRepository,
      CoreUserProfileHelper coreUserProfileHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutUtility checkoutUtility,
      CheckoutSessionDataRepositoryInterface checkoutSessionDataRepository) {
    return new OrderConfirmationAnalyticsRepository(analyticsRepository, coreUserProfileHelper, checkoutSharedPrefsHelper, checkoutUtility, checkoutSessionDataRepository);
  }

  @Override
  public OrderConfirmationAnalyticsRepository get() {
    // The providers are raw, so these casts are not checked at compile time. A provider bound to
    // the wrong type fails here with ClassCastException.
    return newInstance((CheckoutAnalyticsRepositoryHelper) analyticsRepositoryProvider.get(), (CoreUserProfileHelper) coreUserProfileHelperProvider.get(), (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get(), (CheckoutUtility) checkoutUtilityProvider.get(), (CheckoutSessionDataRepositoryInterface) checkoutSessionDataRepositoryProvider.get());
  }
}
