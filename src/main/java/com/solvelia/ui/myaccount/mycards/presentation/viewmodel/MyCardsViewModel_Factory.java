/*
 * Supplies MyCardsViewModel instances. Each get call reads all eight sources and hands the values
 * to newInstance, which forwards them unchanged to the view model constructor. No value is cached
 * between calls, so every get builds a new view model, and whether its inputs are shared depends
 * on what each source returns. create and the public constructor do the same thing and neither
 * checks its arguments, so a null source fails only when get reaches it.
 */
package com.solvelia.ui.myaccount.mycards.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.checkout.support.PaymentOptionsHelper;

import app.config.ConfigRepository;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.myaccount.mycards.analytics.MyCardsAnalyticsManager;
import com.solvelia.ui.myaccount.mycards.data.repository.MyCardsRepository;
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils;

import remoteconfig.RemoteConfigManager;

import app.handlers.CustomerViewModel;

/**
 * Holds eight Provider sources, one per MyCardsViewModel constructor argument. Arguments pair by
 * position and type, not by field name, so paymentUtilsV2Provider supplies a PaymentOptionsHelper.
 */
public final class MyCardsViewModel_Factory implements Factory<MyCardsViewModel> {
  private final Provider<MyCardsRepository> myCardsRepositoryProvider;

  private final Provider<IPrefrenceHelper> preferenceHelperProvider;

  private final Provider<PaymentOptionsHelper> paymentUtilsV2Provider;

  private final Provider<PaymentUtils> paymentUtilsProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<MyCardsAnalyticsManager> myCardsAnalyticsManagerProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  /**
   * PaymentUtils_Factory also asks for a CustomerViewModel, and whether both receive one object
   * depends on how the graph binds that type.
   */
  private final Provider<CustomerViewModel> customerViewModelProvider;

  /**
   * Stores the sources without reading them, and none is called until get runs, so building the
   * factory does no work in the graph.
   */
  public MyCardsViewModel_Factory(Provider<MyCardsRepository> myCardsRepositoryProvider,
      Provider<IPrefrenceHelper> preferenceHelperProvider,
      Provider<PaymentOptionsHelper> paymentUtilsV2Provider,
      Provider<PaymentUtils> paymentUtilsProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<MyCardsAnalyticsManager> myCardsAnalyticsManagerProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    this.myCardsRepositoryProvider = myCardsRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.paymentUtilsV2Provider = paymentUtilsV2Provider;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.myCardsAnalyticsManagerProvider = myCardsAnalyticsManagerProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.customerViewModelProvider = customerViewModelProvider;
  }

  @Override
  public MyCardsViewModel get() {
    // Sources are read left to right in constructor order, from the repository to the customer
    // view model. If one throws, the sources after it are not read and no view model is built; for
    // example, a failing remote-config source leaves customerViewModelProvider untouched.
    return newInstance(myCardsRepositoryProvider.get(), preferenceHelperProvider.get(), paymentUtilsV2Provider.get(), paymentUtilsProvider.get(), solveliaConfigurationProvider.get(), myCardsAnalyticsManagerProvider.get(), solveliaRemoteConfigProvider.get(), customerViewModelProvider.get());
  }

  public static MyCardsViewModel_Factory create(
      Provider<MyCardsRepository> myCardsRepositoryProvider,
      Provider<IPrefrenceHelper> preferenceHelperProvider,
      Provider<PaymentOptionsHelper> paymentUtilsV2Provider,
      Provider<PaymentUtils> paymentUtilsProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<MyCardsAnalyticsManager> myCardsAnalyticsManagerProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<CustomerViewModel> customerViewModelProvider) {
    return new MyCardsViewModel_Factory(myCardsRepositoryProvider, preferenceHelperProvider, paymentUtilsV2Provider, paymentUtilsProvider, solveliaConfigurationProvider, myCardsAnalyticsManagerProvider, solveliaRemoteConfigProvider, customerViewModelProvider);
  }

  /**
   * Builds the view model from values already in hand, without any Provider source. Keep the parameter
   * order in step with the MyCardsViewModel constructor.
   */
  public static MyCardsViewModel newInstance(MyCardsRepository myCardsRepository,
      IPrefrenceHelper preferenceHelper, PaymentOptionsHelper paymentUtilsV2,
      PaymentUtils paymentUtils, ConfigRepository solveliaConfiguration,
      MyCardsAnalyticsManager myCardsAnalyticsManager, RemoteConfigManager solveliaRemoteConfig,
      CustomerViewModel customerViewModel) {
    // Returns the constructed view model directly and stores nothing on the factory, so a call
    // here never affects later get calls.
    return new MyCardsViewModel(myCardsRepository, preferenceHelper, paymentUtilsV2, paymentUtils, solveliaConfiguration, myCardsAnalyticsManager, solveliaRemoteConfig, customerViewModel);
  }
}
