package com.solvelia.cart.tottusbff.presentation;

import Nl.b;
import Nl.c_2;

import app.config.ConfigRepository;
import app.injection3.CountryUrlProvider;
import app.remoteconfig.RemoteConfigManager2;
import app.address.zone.RegionCommunaManager;

import com.solvelia.cart.tottusbff.domain.usecase.CartUseCaseV2;
import com.solvelia.database.prefrences.IPrefrenceHelper;

/**
 * Builds CartViewModelV2 from six c_2 values, each cast to the type the view model constructor
 * expects.
 */
public final class CartViewModelV2_Factory implements b {
  private final c_2 baseUrlProvider;

  private final c_2 selectedZoneUseCaseProvider;

  private final c_2 cartUseCaseV2Provider;

  private final c_2 iPreferenceHelperProvider;

  private final c_2 solveliaConfigurationProvider;

  private final c_2 solveliaRemoteConfigProvider;

  /**
   * All six parameters share the type c_2, so swapping two at a call site still compiles. The
   * mistake only shows when get() casts them, as a ClassCastException.
   */
  public CartViewModelV2_Factory(c_2 baseUrlProvider,
      c_2 selectedZoneUseCaseProvider,
      c_2 cartUseCaseV2Provider, c_2 iPreferenceHelperProvider, c_2 solveliaConfigurationProvider, c_2 solveliaRemoteConfigProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.selectedZoneUseCaseProvider = selectedZoneUseCaseProvider;
    this.cartUseCaseV2Provider = cartUseCaseV2Provider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  @Override
  public CartViewModelV2 get() {
    // Cast order must match newInstance: base URL, zone, use case, preferences, configuration,
    // remote config. Each call builds a new view model.
    return newInstance((CountryUrlProvider) baseUrlProvider.get(), (RegionCommunaManager) selectedZoneUseCaseProvider.get(), (CartUseCaseV2) cartUseCaseV2Provider.get(), (IPrefrenceHelper) iPreferenceHelperProvider.get(), (ConfigRepository) solveliaConfigurationProvider.get(), (RemoteConfigManager2) solveliaRemoteConfigProvider.get());
  }

  public static CartViewModelV2_Factory create(c_2 baseUrlProvider,
                                               c_2 selectedZoneUseCaseProvider,
                                               c_2 cartUseCaseV2Provider, c_2 iPreferenceHelperProvider, c_2 solveliaConfigurationProvider, c_2 solveliaRemoteConfigProvider) {
    return new CartViewModelV2_Factory(baseUrlProvider, selectedZoneUseCaseProvider, cartUseCaseV2Provider, iPreferenceHelperProvider, solveliaConfigurationProvider, solveliaRemoteConfigProvider);
  }

  /**
   * Some names differ from their types: selectedZoneUseCaseProvider is a RegionCommunaManager and
   * solveliaConfigurationProvider is a ConfigRepository. The type decides what must be passed.
   */
  public static CartViewModelV2 newInstance(CountryUrlProvider baseUrlProvider,
                                            RegionCommunaManager selectedZoneUseCaseProvider, CartUseCaseV2 cartUseCaseV2, IPrefrenceHelper iPreferenceHelper, ConfigRepository solveliaConfigurationProvider, RemoteConfigManager2 solveliaRemoteConfigProvider) {
    return new CartViewModelV2(baseUrlProvider, selectedZoneUseCaseProvider, cartUseCaseV2, iPreferenceHelper, solveliaConfigurationProvider, solveliaRemoteConfigProvider);
  }
}
