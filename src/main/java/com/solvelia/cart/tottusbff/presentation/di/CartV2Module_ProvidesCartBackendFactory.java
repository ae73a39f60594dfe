/*
 * Turns the module's providesCartBackend into a Factory. get() fetches a Retrofit.Builder from
 * retrofitProvider and lets the module derive a CartBackend from it. The static
 * providesCartBackend can also be called directly with a builder, skipping the Provider.
 */
package com.solvelia.cart.tottusbff.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.cart.tottusbff.data.remote.CartBackend;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CartV2Module_ProvidesCartBackendFactory implements Factory {
  private final CartV2Module module;

  private final Provider retrofitProvider;

  public CartV2Module_ProvidesCartBackendFactory(CartV2Module module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartBackend get() {
    // The Provider must yield a Retrofit.Builder, not a built Retrofit; anything else fails this cast.
    return providesCartBackend(module, (Retrofit.Builder) retrofitProvider.get());
  }

  public static CartV2Module_ProvidesCartBackendFactory create(CartV2Module module,
      Provider retrofitProvider) {
    return new CartV2Module_ProvidesCartBackendFactory(module, retrofitProvider);
  }

  public static CartBackend providesCartBackend(CartV2Module module, Retrofit.Builder retrofit) {
    // If the module returns a null CartBackend, the next line throws NullPointerException, so
    // get() never returns null.
    CartBackend backend = module.providesCartBackend(retrofit);
    Preconditions.checkNotNullFromProvides(backend);
    return backend;
  }
}
