/*
 * Constructs ValidateAccountViewModel from a registration repository, a preference helper, an
 * AnalyticsLogger, an AnalyticsService and the Application. get() resolves all five providers on
 * each call and passes them to newInstance. newInstance calls the constructor directly, so every
 * call produces a new view model. Unlike the module factories, this one has no null check, since a
 * constructor cannot return null.
 */
package com.solvelia.ui.login.validateaccount;

import analytics2.AnalyticsService;

import analytics2.AnalyticsLogger;

import android.app.Application;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.RegistrationRespository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidateAccountViewModel_Factory implements Factory {
  private final Provider registrationRepositoryProvider;

  private final Provider preferenceHelperProvider;

  private final Provider appAnalyticsManagerProvider;

  /**
   * Cast to AnalyticsService and passed as eventTracker, while appAnalyticsManagerProvider
   * supplies the AnalyticsLogger. The two are matched by position, not by type.
   */
  private final Provider eventTrackerProvider;

  private final Provider applicationProvider;

  public ValidateAccountViewModel_Factory(Provider registrationRepositoryProvider,
      Provider preferenceHelperProvider, Provider appAnalyticsManagerProvider,
      Provider eventTrackerProvider, Provider applicationProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ValidateAccountViewModel_Factory create(
      Provider registrationRepositoryProvider, Provider preferenceHelperProvider,
      Provider appAnalyticsManagerProvider, Provider eventTrackerProvider,
      Provider applicationProvider) {
    return new ValidateAccountViewModel_Factory(registrationRepositoryProvider, preferenceHelperProvider, appAnalyticsManagerProvider, eventTrackerProvider, applicationProvider);
  }

  public static ValidateAccountViewModel newInstance(
      RegistrationRespository registrationRepository, IPrefrenceHelper preferenceHelper,
      AnalyticsLogger appAnalyticsManager, AnalyticsService eventTracker, Application application) {
    return new ValidateAccountViewModel(registrationRepository, preferenceHelper, appAnalyticsManager, eventTracker, application);
  }

  @Override
  public ValidateAccountViewModel get() {
    // These casts are the only type check on the untyped providers, so a provider passed in the
    // wrong order surfaces here as a ClassCastException.
    return newInstance((RegistrationRespository) registrationRepositoryProvider.get(), (IPrefrenceHelper) preferenceHelperProvider.get(), (AnalyticsLogger) appAnalyticsManagerProvider.get(), (AnalyticsService) eventTrackerProvider.get(), (Application) applicationProvider.get());
  }
}
