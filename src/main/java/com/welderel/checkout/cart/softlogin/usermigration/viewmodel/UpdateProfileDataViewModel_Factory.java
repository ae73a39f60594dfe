/*
 * Builds UpdateProfileDataViewModel instances for Dagger from thirteen dependency providers.
 * create wraps the providers in a factory; get resolves every provider and hands the results to
 * newInstance; newInstance calls the view model's constructor directly, so it also works without
 * providers. The factory keeps no view model of its own, and each get call returns a new one built
 * from whatever the providers supply at that moment.
 */
package com.welderel.checkout.cart.softlogin.usermigration.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.softlogin.ConsentDataSource;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.common.DateFormatter;
import core.mobile.migrate.api.MigrateUserRepository;
import core.mobile.profile.api.ProfileRepository;
import core.mobile.session.api.CatalystAuthRepository;
import core.mobile.session.api.CoreCiamRepository;
import core.mobile.session.common.CoreUserProfileHelper;

public final class UpdateProfileDataViewModel_Factory implements Factory {
   /**
    * The fields are declared in a different order from the constructor parameters, so only the
    * named assignments in the constructor tie each provider to its slot. As raw Providers, they
    * carry no element type at compile time.
    */
   private final Provider checkoutBaseUrlUtilHelperProvider;
   /**
    * Supplies the CheckoutFirebaseRCManager argument; the cast in get fixes the expected type.
    */
   private final Provider checkoutFirebaseHelperProvider;
   private final Provider checkoutLoggerHelperProvider;
   private final Provider checkoutSharedPrefsHelperProvider;
   private final Provider checkoutUtilityProvider;
   private final Provider consentDataSourceProvider;
   private final Provider coreCiamRepositoryProvider;
   private final Provider coreUserProfileHelperProvider;
   private final Provider dateFormatterProvider;
   private final Provider migrateUserRepositoryProvider;
   private final Provider profileRepositoryProvider;
   /**
    * Supplies the CatalystAuthRepository argument, as the cast in get shows.
    */
   private final Provider sessionRepositoryProvider;
   private final Provider sessionCiamAnalyticsHelperProvider;

   /**
    * The parameter order matches create and the view-model constructor. Because all thirteen
    * parameters are raw Provider, swapping two of them would still compile but would fail with
    * ClassCastException in get.
    */
   public UpdateProfileDataViewModel_Factory(Provider coreUserProfileHelperProvider, Provider checkoutFirebaseHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider migrateUserRepositoryProvider, Provider coreCiamRepositoryProvider, Provider sessionRepositoryProvider, Provider checkoutUtilityProvider, Provider consentDataSourceProvider, Provider profileRepositoryProvider, Provider sessionCiamAnalyticsHelperProvider, Provider checkoutLoggerHelperProvider, Provider dateFormatterProvider, Provider checkoutBaseUrlUtilHelperProvider) {
      this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
      this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
      this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
      this.migrateUserRepositoryProvider = migrateUserRepositoryProvider;
      this.coreCiamRepositoryProvider = coreCiamRepositoryProvider;
      this.sessionRepositoryProvider = sessionRepositoryProvider;
      this.checkoutUtilityProvider = checkoutUtilityProvider;
      this.consentDataSourceProvider = consentDataSourceProvider;
      this.profileRepositoryProvider = profileRepositoryProvider;
      this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelperProvider;
      this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
      this.dateFormatterProvider = dateFormatterProvider;
      this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
   }

   /**
    * Only forwards to the constructor, keeping the same argument order; it resolves nothing, so no
    * provider is called until get runs.
    */
   public static UpdateProfileDataViewModel_Factory create(Provider coreUserProfileHelperProvider, Provider checkoutFirebaseHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider migrateUserRepositoryProvider, Provider coreCiamRepositoryProvider, Provider sessionRepositoryProvider, Provider checkoutUtilityProvider, Provider consentDataSourceProvider, Provider profileRepositoryProvider, Provider sessionCiamAnalyticsHelperProvider, Provider checkoutLoggerHelperProvider, Provider dateFormatterProvider, Provider checkoutBaseUrlUtilHelperProvider) {
      return new UpdateProfileDataViewModel_Factory(coreUserProfileHelperProvider, checkoutFirebaseHelperProvider, checkoutSharedPrefsHelperProvider, migrateUserRepositoryProvider, coreCiamRepositoryProvider, sessionRepositoryProvider, checkoutUtilityProvider, consentDataSourceProvider, profileRepositoryProvider, sessionCiamAnalyticsHelperProvider, checkoutLoggerHelperProvider, dateFormatterProvider, checkoutBaseUrlUtilHelperProvider);
   }

   /**
    * Builds the view model from already-resolved dependencies and skips the providers entirely.
    * get delegates here, so both paths end in the same constructor call.
    */
   public static UpdateProfileDataViewModel newInstance(CoreUserProfileHelper coreUserProfileHelper, CheckoutFirebaseRCManager checkoutFirebaseHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, MigrateUserRepository migrateUserRepository, CoreCiamRepository coreCiamRepository, CatalystAuthRepository sessionRepository, CheckoutUtility checkoutUtility, ConsentDataSource consentDataSource, ProfileRepository profileRepository, SessionCiamAnalyticsHelper sessionCiamAnalyticsHelper, CheckoutLoggerHelper checkoutLoggerHelper, DateFormatter dateFormatter, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
      return new UpdateProfileDataViewModel(coreUserProfileHelper, checkoutFirebaseHelper, checkoutSharedPrefsHelper, migrateUserRepository, coreCiamRepository, sessionRepository, checkoutUtility, consentDataSource, profileRepository, sessionCiamAnalyticsHelper, checkoutLoggerHelper, dateFormatter, checkoutBaseUrlUtilHelper);
   }

   @Override
   public UpdateProfileDataViewModel get() {
      // Calls get on all thirteen providers on every invocation, left to right in constructor
      // order, from coreUserProfileHelperProvider to checkoutBaseUrlUtilHelperProvider. A provider
      // that creates new objects therefore gives each view model fresh dependencies. Each raw
      // result is cast to its declared type. A provider that returns the wrong type throws
      // ClassCastException here; one that returns null passes the cast and reaches the constructor
      // as null.
      return newInstance((CoreUserProfileHelper)this.coreUserProfileHelperProvider.get(), (CheckoutFirebaseRCManager)this.checkoutFirebaseHelperProvider.get(), (CheckoutSharedPrefsHelper)this.checkoutSharedPrefsHelperProvider.get(), (MigrateUserRepository)this.migrateUserRepositoryProvider.get(), (CoreCiamRepository)this.coreCiamRepositoryProvider.get(), (CatalystAuthRepository)this.sessionRepositoryProvider.get(), (CheckoutUtility)this.checkoutUtilityProvider.get(), (ConsentDataSource)this.consentDataSourceProvider.get(), (ProfileRepository)this.profileRepositoryProvider.get(), (SessionCiamAnalyticsHelper)this.sessionCiamAnalyticsHelperProvider.get(), (CheckoutLoggerHelper)this.checkoutLoggerHelperProvider.get(), (DateFormatter)this.dateFormatterProvider.get(), (CheckoutBaseUrlUtilHelper)this.checkoutBaseUrlUtilHelperProvider.get());
   }
}
