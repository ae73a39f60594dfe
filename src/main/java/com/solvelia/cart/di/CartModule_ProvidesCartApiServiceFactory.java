/*
 * Supplies a CartApiService for Dagger. get takes a Retrofit.Builder from its provider and lets
 * CartModule.providesCartApiService produce the service from it.
 */
package com.solvelia.cart.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.cart.service.CartApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CartModule_ProvidesCartApiServiceFactory implements Factory<CartApiService> {
  private final CartModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CartModule_ProvidesCartApiServiceFactory(CartModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApiService get() {
    return providesCartApiService(module, retrofitProvider.get());
  }

  public static CartModule_ProvidesCartApiServiceFactory create(CartModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CartModule_ProvidesCartApiServiceFactory(module, retrofitProvider);
  }

  /**
   * The module receives the builder rather than a built Retrofit, so providesCartApiService does
   * whatever configuring and building is needed. A null result throws instead of being returned.
   */
  public static CartApiService providesCartApiService(CartModule instance,
      Retrofit.Builder retrofit) {
    CartApiService cartApiService = instance.providesCartApiService(retrofit);
    Preconditions.checkNotNullFromProvides(cartApiService);
    return cartApiService;
  }
}
