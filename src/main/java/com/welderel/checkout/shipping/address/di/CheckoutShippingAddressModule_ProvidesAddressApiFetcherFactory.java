/*
 * Produces the address API fetcher by passing a backend and a profile helper to the module's
 * method and refusing a null result. The constructor and create only store the module and two
 * providers, and nothing is resolved then. Each get() call resolves both dependencies afresh,
 * invokes the module and keeps no instance, so any reuse of a single fetcher depends on how the
 * caller wraps this factory.
 */
package com.welderel.checkout.shipping.address.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.shipping.address.addresslist.datasource.AddressApiFetcher;
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressBackend;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory implements Factory<AddressApiFetcher> {
  private final CheckoutShippingAddressModule module;

  private final Provider<AddressBackend> addressBackendProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  public CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory(
      CheckoutShippingAddressModule module, Provider<AddressBackend> addressBackendProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.module = module;
    this.addressBackendProvider = addressBackendProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  public static CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory create(
      CheckoutShippingAddressModule module, Provider<AddressBackend> addressBackendProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    return new CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory(module, addressBackendProvider, coreUserProfileHelperProvider);
  }

  /**
   * Takes already-resolved instances, so a caller that holds a backend and helper can skip the
   * providers and still gets the same null check.
   */
  public static AddressApiFetcher providesAddressApiFetcher(CheckoutShippingAddressModule module,
      AddressBackend addressBackend, CoreUserProfileHelper coreUserProfileHelper) {
    AddressApiFetcher addressApiFetcher = module.providesAddressApiFetcher(addressBackend, coreUserProfileHelper);
    // Throws NullPointerException if the module method returned null, so a null fetcher never
    // leaves this method.
    Preconditions.checkNotNullFromProvides(addressApiFetcher);
    return addressApiFetcher;
  }

  @Override
  public AddressApiFetcher get() {
    // Java evaluates arguments left to right, so the backend provider is asked before the profile
    // helper provider. If the first one throws, the second is never asked and the module is never
    // called.
    return providesAddressApiFetcher(module, addressBackendProvider.get(), coreUserProfileHelperProvider.get());
  }
}
