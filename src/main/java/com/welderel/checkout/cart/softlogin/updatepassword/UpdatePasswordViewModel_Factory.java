/*
 * Creates update password view models for Dagger. It holds one Provider per constructor dependency
 * and resolves them only when get is called. create wraps a set of providers in a new factory, get
 * pulls a value from every provider and hands them to newInstance, and newInstance calls the view
 * model constructor directly. Each get call builds a new view model. Whether the dependencies
 * inside it are shared or new depends on how each provider was bound.
 */
package com.welderel.checkout.cart.softlogin.updatepassword;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.common.DateFormatter;
import core.mobile.migrate.api.MigrateUserRepository;
import core.mobile.profile.api.ProfileRepository;
import core.mobile.session.api.CatalystAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  /**
   * The ten provider fields are set once in the constructor and never reassigned, so one factory
   * can serve any number of get calls.
   */
  private final Provider<CatalystAuthRepository> sessionRepositoryProvider;

  private final Provider<MigrateUserRepository> migrateUserRepositoryProvider;

  private final Provider<CheckoutFirebaseRCManager> checkoutFirebasehelperProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final Provider<CheckoutUtility> checkoutUtilityProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get runs.
   */
  public UpdatePasswordViewModel_Factory(Provider<CatalystAuthRepository> sessionRepositoryProvider,
      Provider<MigrateUserRepository> migrateUserRepositoryProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebasehelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.migrateUserRepositoryProvider = migrateUserRepositoryProvider;
    this.checkoutFirebasehelperProvider = checkoutFirebasehelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelperProvider;
    this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Implements Dagger's Factory so that instances can be requested on demand. Nothing is cached
   * between calls.
   */
  @Override
  public UpdatePasswordViewModel get() {
    // Resolves each provider once per call, from left to right, and passes the results by
    // position. This order must stay aligned with newInstance and with the view model constructor.
    return newInstance(sessionRepositoryProvider.get(), migrateUserRepositoryProvider.get(), checkoutFirebasehelperProvider.get(), profileRepositoryProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get(), sessionCiamAnalyticsHelperProvider.get(), checkoutLoggerHelperProvider.get(), checkoutUtilityProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory, without resolving any
   * of them.
   */
  public static UpdatePasswordViewModel_Factory create(
      Provider<CatalystAuthRepository> sessionRepositoryProvider,
      Provider<MigrateUserRepository> migrateUserRepositoryProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebasehelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new UpdatePasswordViewModel_Factory(sessionRepositoryProvider, migrateUserRepositoryProvider, checkoutFirebasehelperProvider, profileRepositoryProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutLoggerHelperProvider, checkoutUtilityProvider, dateFormatterProvider);
  }

  /**
   * Lets callers build the view model from dependencies they have already resolved, without a
   * factory instance. The arguments go to the constructor in the same order.
   */
  public static UpdatePasswordViewModel newInstance(CatalystAuthRepository sessionRepository,
      MigrateUserRepository migrateUserRepository, CheckoutFirebaseRCManager checkoutFirebasehelper,
      ProfileRepository profileRepository,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      SessionCiamAnalyticsHelper sessionCiamAnalyticsHelper,
      CheckoutLoggerHelper checkoutLoggerHelper, CheckoutUtility checkoutUtility,
      DateFormatter dateFormatter) {
    return new UpdatePasswordViewModel(sessionRepository, migrateUserRepository, checkoutFirebasehelper, profileRepository, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper, sessionCiamAnalyticsHelper, checkoutLoggerHelper, checkoutUtility, dateFormatter);
  }
}
