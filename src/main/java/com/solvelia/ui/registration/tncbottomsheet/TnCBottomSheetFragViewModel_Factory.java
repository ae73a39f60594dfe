/*
 * Builds TnCBottomSheetFragViewModel from six providers held since construction. get() reads each
 * provider once, in constructor order, and passes the values to newInstance, which calls the view
 * model's constructor. newInstance can also be called directly with ready dependencies, without
 * any providers.
 */
package com.solvelia.ui.registration.tncbottomsheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.tncbottomsheet.di.TncAnalyticsManager;

import remoteconfig.RemoteConfigManager;

import app.handlers.CustomerViewModel;

import app.data.repository.DataManager;

public final class TnCBottomSheetFragViewModel_Factory implements Factory<TnCBottomSheetFragViewModel> {
  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TncAnalyticsManager> tncAnalyticsManagerProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() is called.
   */
  public TnCBottomSheetFragViewModel_Factory(Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<Application> applicationProvider,
      Provider<TncAnalyticsManager> tncAnalyticsManagerProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.applicationProvider = applicationProvider;
    this.tncAnalyticsManagerProvider = tncAnalyticsManagerProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Same as the constructor, with the parameter order kept.
   */
  public static TnCBottomSheetFragViewModel_Factory create(
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<Application> applicationProvider,
      Provider<TncAnalyticsManager> tncAnalyticsManagerProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TnCBottomSheetFragViewModel_Factory(remoteConfigProvider, customerViewModelProvider, applicationProvider, tncAnalyticsManagerProvider, iPrefrenceHelperProvider, dataManagerProvider);
  }

  /**
   * Always constructs a new view model object, so no caching happens at this level.
   */
  public static TnCBottomSheetFragViewModel newInstance(RemoteConfigManager remoteConfig,
      CustomerViewModel customerViewModel, Application application,
      TncAnalyticsManager tncAnalyticsManager, IPrefrenceHelper iPrefrenceHelper,
      DataManager dataManager) {
    // Arguments are passed in the view model constructor's parameter order: remote config,
    // customer view model, application, analytics manager, preference helper, then data manager.
    return new TnCBottomSheetFragViewModel(remoteConfig, customerViewModel, application, tncAnalyticsManager, iPrefrenceHelper, dataManager);
  }

  @Override
  public TnCBottomSheetFragViewModel get() {
    // Each call reads all six providers again, so two get() calls give two separate view models,
    // whether or not their dependencies are shared.
    return newInstance(remoteConfigProvider.get(), customerViewModelProvider.get(), applicationProvider.get(), tncAnalyticsManagerProvider.get(), iPrefrenceHelperProvider.get(), dataManagerProvider.get());
  }
}
