/*
 * Creates CheckoutSuccessFragmentViewModel objects from four providers: preferences, two analytics
 * types and a CheckoutSuccessRepo. Each get call resolves all four providers and passes the
 * results to newInstance, which runs the view model's constructor, so this factory never reuses an
 * instance itself.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess;

import analytics2.AnalyticsLogger;

import analytics2.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

public final class CheckoutSuccessFragmentViewModel_Factory implements Factory<CheckoutSuccessFragmentViewModel> {
  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  /**
   * Gives the AnalyticsLogger that newInstance receives under the parameter name
   * firebaseAnalyticsManager; the two names refer to the same value.
   */
  private final Provider<AnalyticsLogger> appAnalyticsManagerProvider;

  private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  private final Provider<CheckoutSuccessRepo> checkoutSuccessRepoProvider;

  public CheckoutSuccessFragmentViewModel_Factory(
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<CheckoutSuccessRepo> checkoutSuccessRepoProvider) {
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
    this.checkoutSuccessRepoProvider = checkoutSuccessRepoProvider;
  }

  @Override
  public CheckoutSuccessFragmentViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order:
    // preferences, logger, tracker, then repository; if one throws, no view model is built.
    return newInstance(iPrefrenceHelperProvider.get(), appAnalyticsManagerProvider.get(), tagsAnalyticsManagerProvider.get(), checkoutSuccessRepoProvider.get());
  }

  public static CheckoutSuccessFragmentViewModel_Factory create(
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<CheckoutSuccessRepo> checkoutSuccessRepoProvider) {
    return new CheckoutSuccessFragmentViewModel_Factory(iPrefrenceHelperProvider, appAnalyticsManagerProvider, tagsAnalyticsManagerProvider, checkoutSuccessRepoProvider);
  }

  /**
   * Usable without providers, for example to build the view model from values already in hand; the
   * argument order must stay preference helper, logger, tracker, repo.
   */
  public static CheckoutSuccessFragmentViewModel newInstance(
      IPrefrenceHelper iPrefrenceHelper, AnalyticsLogger firebaseAnalyticsManager,
      AnalyticsTracker tagsAnalyticsManager, CheckoutSuccessRepo checkoutSuccessRepo) {
    return new CheckoutSuccessFragmentViewModel(iPrefrenceHelper, firebaseAnalyticsManager, tagsAnalyticsManager, checkoutSuccessRepo);
  }
}
