/*
 * Builds ZoneAddressListViewModel instances for Dagger from a ZoneAddressRepository and a
 * ZoneHelper. create wraps the two providers. get resolves each provider and passes both results
 * to newInstance, which calls the constructor directly.
 */
package com.belnefen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.ZoneHelper;

public final class ZoneAddressListViewModel_Factory implements Factory<ZoneAddressListViewModel> {
  private final Provider<ZoneAddressRepository> addressRepositoryProvider;

  private final Provider<ZoneHelper> zoneUrlHelperProvider;

  public ZoneAddressListViewModel_Factory(Provider<ZoneAddressRepository> addressRepositoryProvider,
      Provider<ZoneHelper> zoneUrlHelperProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.zoneUrlHelperProvider = zoneUrlHelperProvider;
  }

  @Override
  public ZoneAddressListViewModel get() {
    // No instance is cached here, so each get builds a new view model from freshly resolved
    // dependencies.
    return newInstance(addressRepositoryProvider.get(), zoneUrlHelperProvider.get());
  }

  public static ZoneAddressListViewModel_Factory create(
      Provider<ZoneAddressRepository> addressRepositoryProvider,
      Provider<ZoneHelper> zoneUrlHelperProvider) {
    return new ZoneAddressListViewModel_Factory(addressRepositoryProvider, zoneUrlHelperProvider);
  }

  public static ZoneAddressListViewModel newInstance(ZoneAddressRepository addressRepository,
      ZoneHelper zoneUrlHelper) {
    return new ZoneAddressListViewModel(addressRepository, zoneUrlHelper);
  }
}
