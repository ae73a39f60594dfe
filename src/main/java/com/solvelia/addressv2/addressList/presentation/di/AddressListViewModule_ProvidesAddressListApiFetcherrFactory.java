/*
 * Supplies an AddressListApiFetcher by handing an AddressListBackend to
 * AddressListViewModule.providesAddressListApiFetcherr; AddressListBackend is the type that the
 * backend factory in this package produces. get() resolves the backend afresh on each call and
 * delegates to the static helper, which rejects a null result.
 */
package com.solvelia.addressv2.addressList.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressList.data.remote.AddressListApiFetcher;
import com.solvelia.addressv2.addressList.data.remote.AddressListBackend;

import dagger.internal.Preconditions;

public final class AddressListViewModule_ProvidesAddressListApiFetcherrFactory implements Factory<AddressListApiFetcher> {
  private final AddressListViewModule module;

  private final Provider<AddressListBackend> backendProvider;

  public AddressListViewModule_ProvidesAddressListApiFetcherrFactory(
      AddressListViewModule module, Provider<AddressListBackend> backendProvider) {
    this.module = module;
    this.backendProvider = backendProvider;
  }

  @Override
  public AddressListApiFetcher get() {
    return providesAddressListApiFetcherr(module, backendProvider.get());
  }

  public static AddressListViewModule_ProvidesAddressListApiFetcherrFactory create(
      AddressListViewModule module, Provider<AddressListBackend> backendProvider) {
    return new AddressListViewModule_ProvidesAddressListApiFetcherrFactory(module, backendProvider);
  }

  /**
   * checkNotNull throws a NullPointerException if the module method returns null, so a null
   * fetcher is never handed on to any consumer of this factory.
   */
  public static AddressListApiFetcher providesAddressListApiFetcherr(AddressListViewModule instance,
      AddressListBackend backend) {
    AddressListApiFetcher fetcher = instance.providesAddressListApiFetcherr(backend);
    Preconditions.checkNotNull(fetcher);
    return fetcher;
  }
}
