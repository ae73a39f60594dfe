package com.solvelia.ui.myaccount.mycards.utils;

import Nl.b;
import Nl.c_2;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import app.remoteconfig.RemoteConfigManager2;

import handlers.CustomerViewModel;

/**
 * Builds PaymentUtils from a preference helper, a customer view model and remote config, read in
 * that order.
 */
public final class PaymentUtils_Factory implements b<PaymentUtils> {
  private final c_2<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final c_2<CustomerViewModel> customerViewModelProvider;

  private final c_2<RemoteConfigManager2> remoteConfigProvider;

  public PaymentUtils_Factory(c_2<IPrefrenceHelper> iPrefrenceHelperProvider,
      c_2<CustomerViewModel> customerViewModelProvider,
      c_2<RemoteConfigManager2> remoteConfigProvider) {
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PaymentUtils get() {
    // A new PaymentUtils is built on each call. Whether the three inputs are shared or fresh
    // depends on what their c_2 sources return.
    return newInstance(iPrefrenceHelperProvider.get(), customerViewModelProvider.get(), remoteConfigProvider.get());
  }

  public static PaymentUtils_Factory create(
      c_2<IPrefrenceHelper> iPrefrenceHelperProvider,
      c_2<CustomerViewModel> customerViewModelProvider,
      c_2<RemoteConfigManager2> remoteConfigProvider) {
    return new PaymentUtils_Factory(iPrefrenceHelperProvider, customerViewModelProvider, remoteConfigProvider);
  }

  public static PaymentUtils newInstance(IPrefrenceHelper iPrefrenceHelper,
      CustomerViewModel customerViewModel, RemoteConfigManager2 remoteConfig) {
    return new PaymentUtils(iPrefrenceHelper, customerViewModel, remoteConfig);
  }
}
