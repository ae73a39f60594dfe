package com.solvelia.cart.tottusbff.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ConfigRepository;
import app.injection3.CountryUrlProvider;
import remoteconfig.RemoteConfigManager;
import app.address.zone.RegionCommunaManager;

import com.solvelia.cart.tottusbff.domain.usecase.CartUseCaseV2;
import com.solvelia.database.prefrences.IPrefrenceHelper;

/**
 * Builds CartViewModelV2 from six Provider values, each cast to the type the view model constructor
 * expects.
 */
public final class CartViewModelV2_Factory implements Factory {
  private final Provider baseUrlProvider;

  private final Provider selectedZoneUseCaseProvider;

  private final Provider cartUseCaseV2Provider;

  private final Provider iPreferenceHelperProvider;

  private final Provider solveliaConfigurationProvider;

  private final Provider solveliaRemoteConfigProvider;

  /**
   * All six parameters share the type Provider, so swapping two at a call site still compiles. The
   * mistake only shows when get() casts them, as a ClassCastException.
   */
  public CartViewModelV2_Factory(Provider baseUrlProvider,
      Provider selectedZoneUseCaseProvider,
      Provider cartUseCaseV2Provider, Provider iPreferenceHelperProvider, Provider solveliaConfigurationProvider, Provider solveliaRemoteConfigProvider) {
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
    return newInstance((CountryUrlProvider) baseUrlProvider.get(), (RegionCommunaManager) selectedZoneUseCaseProvider.get(), (CartUseCaseV2) cartUseCaseV2Provider.get(), (IPrefrenceHelper) iPreferenceHelperProvider.get(), (ConfigRepository) solveliaConfigurationProvider.get(), (RemoteConfigManager) solveliaRemoteConfigProvider.get());
  }

  public static CartViewModelV2_Factory create(Provider baseUrlProvider,
                                               Provider selectedZoneUseCaseProvider,
                                               Provider cartUseCaseV2Provider, Provider iPreferenceHelperProvider, Provider solveliaConfigurationProvider, Provider solveliaRemoteConfigProvider) {
    return new CartViewModelV2_Factory(baseUrlProvider, selectedZoneUseCaseProvider, cartUseCaseV2Provider, iPreferenceHelperProvider, solveliaConfigurationProvider, solveliaRemoteConfigProvider);
  }

  /**
   * Some names differ from their types: selectedZoneUseCaseProvider is a RegionCommunaManager and
   * solveliaConfigurationProvider is a ConfigRepository. The type decides what must be passed.
   */
  public static CartViewModelV2 newInstance(CountryUrlProvider baseUrlProvider,
                                            RegionCommunaManager selectedZoneUseCaseProvider, CartUseCaseV2 cartUseCaseV2, IPrefrenceHelper iPreferenceHelper, ConfigRepository solveliaConfigurationProvider, RemoteConfigManager solveliaRemoteConfigProvider) {
    return new CartViewModelV2(baseUrlProvider, selectedZoneUseCaseProvider, cartUseCaseV2, iPreferenceHelper, solveliaConfigurationProvider, solveliaRemoteConfigProvider);
  }
}
