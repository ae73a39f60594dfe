/*
 * Supplies PaymentUtils objects built from a preference helper, a customer view model and a
 * remote-config manager. create wraps the three sources, get reads them, and newInstance calls the
 * PaymentUtils constructor with the values in that order.
 */
package com.solvelia.ui.myaccount.mycards.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import remoteconfig.RemoteConfigManager;

import app.handlers.CustomerViewModel;

public final class PaymentUtils_Factory implements Factory<PaymentUtils> {
  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  /**
   * Keeps the sources unread, since the constructor never calls get on them.
   */
  public PaymentUtils_Factory(Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PaymentUtils get() {
    // A new PaymentUtils is built on each call. Whether the three inputs are shared or fresh
    // depends on what their Provider sources return.
    return newInstance(iPrefrenceHelperProvider.get(), customerViewModelProvider.get(), remoteConfigProvider.get());
  }

  public static PaymentUtils_Factory create(
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    return new PaymentUtils_Factory(iPrefrenceHelperProvider, customerViewModelProvider, remoteConfigProvider);
  }

  /**
   * The parameter order here is preference helper, then customer view model, then remote config,
   * and it must match the PaymentUtils constructor. MyCardsViewModel_Factory passes the same kinds
   * of input in a different order, with remote config before customer view model.
   */
  public static PaymentUtils newInstance(IPrefrenceHelper iPrefrenceHelper,
      CustomerViewModel customerViewModel, RemoteConfigManager remoteConfig) {
    return new PaymentUtils(iPrefrenceHelper, customerViewModel, remoteConfig);
  }
}
