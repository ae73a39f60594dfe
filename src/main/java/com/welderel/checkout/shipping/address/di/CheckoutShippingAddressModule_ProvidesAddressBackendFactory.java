/*
 * Produces the address backend by giving the module a Retrofit builder and an OkHttp client, then
 * rejecting a null result. The constructor and create only keep the module and providers. Each
 * get() fetches a builder and a client from their providers, calls the module and stores nothing,
 * so repeated calls repeat the whole sequence.
 */
package com.welderel.checkout.shipping.address.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.shipping.address.addresslist.datasource.AddressBackend;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CheckoutShippingAddressModule_ProvidesAddressBackendFactory implements Factory<AddressBackend> {
  private final CheckoutShippingAddressModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CheckoutShippingAddressModule_ProvidesAddressBackendFactory(
      CheckoutShippingAddressModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static CheckoutShippingAddressModule_ProvidesAddressBackendFactory create(
      CheckoutShippingAddressModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CheckoutShippingAddressModule_ProvidesAddressBackendFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Lets a caller supply a builder and client directly instead of going through the providers,
   * with the same null rule applied.
   */
  public static AddressBackend providesAddressBackend(CheckoutShippingAddressModule module,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    AddressBackend addressBackend = module.providesAddressBackend(retrofitBuilder, okHttpClient);
    // A null return from the module raises NullPointerException here rather than reaching whoever
    // asked for the backend.
    Preconditions.checkNotNullFromProvides(addressBackend);
    return addressBackend;
  }

  @Override
  public AddressBackend get() {
    // The builder is fetched before the client because arguments are evaluated left to right.
    return providesAddressBackend(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }
}
