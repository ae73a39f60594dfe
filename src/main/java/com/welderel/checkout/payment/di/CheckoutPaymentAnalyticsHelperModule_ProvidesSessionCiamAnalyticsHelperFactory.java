/*
 * Builds a SessionCiamAnalyticsHelper by asking a CheckoutPaymentAnalyticsHelperModule to assemble
 * it from seven collaborators. The constructor and create only store the module and seven
 * providers; nothing is fetched until get(), which pulls one value from each provider, casts it,
 * and passes all of them to the static providesSessionCiamAnalyticsHelper. That static method
 * calls the module and refuses a null result, so callers that already hold the seven values can
 * skip the providers entirely.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.analytic.analyticsmapper.AnalyticsMapperInfo;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory implements Factory {
  private final CheckoutPaymentAnalyticsHelperModule module;

  /**
   * The seven provider fields are raw, so their value types are fixed only by the casts in get();
   * a provider yielding another type fails there with a ClassCastException.
   */
  private final Provider coreUserProfileHelperProvider;

  /**
   * Its value is cast to CheckoutFeatureFlagHelper in get() and passed as the featureFlagManager
   * argument.
   */
  private final Provider featureFlagManagerProvider;

  private final Provider checkoutSharedPrefsHelperProvider;

  private final Provider checkoutAnalyticsRepositoryHelperProvider;

  private final Provider analyticsMapperInfoProvider;

  private final Provider checkoutUtilityProvider;

  private final Provider checkoutSessionDataRepositoryProvider;

  /**
   * Stores references only; no provider is called here, so the collaborators need not be ready
   * until get() runs.
   */
  public CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory(
      CheckoutPaymentAnalyticsHelperModule module,
      Provider coreUserProfileHelperProvider,
      Provider featureFlagManagerProvider,
      Provider checkoutSharedPrefsHelperProvider,
      Provider checkoutAnalyticsRepositoryHelperProvider,
      Provider analyticsMapperInfoProvider,
      Provider checkoutUtilityProvider,
      Provider checkoutSessionDataRepositoryProvider) {
    this.module = module;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutAnalyticsRepositoryHelperProvider = checkoutAnalyticsRepositoryHelperProvider;
    this.analyticsMapperInfoProvider = analyticsMapperInfoProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
  }

  @Override
  public SessionCiamAnalyticsHelper get() {
    // Each call asks all seven providers again and then the module, for example two get() calls
    // mean fourteen provider calls and two module calls; whether those return shared objects is up
    // to the providers.
    return providesSessionCiamAnalyticsHelper(module, (CoreUserProfileHelper) coreUserProfileHelperProvider.get(), (CheckoutFeatureFlagHelper) featureFlagManagerProvider.get(), (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get(), (CheckoutAnalyticsRepositoryHelper) checkoutAnalyticsRepositoryHelperProvider.get(), (AnalyticsMapperInfo) analyticsMapperInfoProvider.get(), (CheckoutUtility) checkoutUtilityProvider.get(), (CheckoutSessionDataRepositoryInterface) checkoutSessionDataRepositoryProvider.get());
  }

  /**
   * Same as the constructor; since every provider parameter is a raw Provider, swapping two of
   * them compiles and only fails at the casts in get().
   */
  public static CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory create(
      CheckoutPaymentAnalyticsHelperModule module,
      Provider coreUserProfileHelperProvider,
      Provider featureFlagManagerProvider,
      Provider checkoutSharedPrefsHelperProvider,
      Provider checkoutAnalyticsRepositoryHelperProvider,
      Provider analyticsMapperInfoProvider,
      Provider checkoutUtilityProvider,
      Provider checkoutSessionDataRepositoryProvider) {
    return new CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory(module, coreUserProfileHelperProvider, featureFlagManagerProvider, checkoutSharedPrefsHelperProvider, checkoutAnalyticsRepositoryHelperProvider, analyticsMapperInfoProvider, checkoutUtilityProvider, checkoutSessionDataRepositoryProvider);
  }

  public static SessionCiamAnalyticsHelper providesSessionCiamAnalyticsHelper(
      CheckoutPaymentAnalyticsHelperModule instance,
      CoreUserProfileHelper coreUserProfileHelper,
      CheckoutFeatureFlagHelper featureFlagManager,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      CheckoutAnalyticsRepositoryHelper checkoutAnalyticsRepositoryHelper,
      AnalyticsMapperInfo analyticsMapperInfo, CheckoutUtility checkoutUtility,
      CheckoutSessionDataRepositoryInterface checkoutSessionDataRepository) {
    SessionCiamAnalyticsHelper sessionCiamAnalyticsHelper = instance.providesSessionCiamAnalyticsHelper(coreUserProfileHelper, featureFlagManager, checkoutSharedPrefsHelper, checkoutAnalyticsRepositoryHelper, analyticsMapperInfo, checkoutUtility, checkoutSessionDataRepository);
    // Rejects null with a NullPointerException so no caller ever receives a null helper.
    Preconditions.checkNotNull(sessionCiamAnalyticsHelper);
    return sessionCiamAnalyticsHelper;
  }
}
