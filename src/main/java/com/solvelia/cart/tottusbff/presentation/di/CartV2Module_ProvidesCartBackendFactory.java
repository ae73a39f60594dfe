package com.solvelia.cart.tottusbff.presentation.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.cart.tottusbff.data.remote.CartBackend;

import app.ui5.g6_2;

import retrofit2.Retrofit;

/**
 * Supplies the CartBackend that CartV2Module builds from a Retrofit.Builder.
 */
public final class CartV2Module_ProvidesCartBackendFactory implements b {
  private final CartV2Module module;

  private final c_2 retrofitProvider;

  public CartV2Module_ProvidesCartBackendFactory(CartV2Module module,
      c_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartBackend get() {
    // The c_2 must yield a Retrofit.Builder, not a built Retrofit; anything else fails this cast.
    return providesCartBackend(module, (Retrofit.Builder) retrofitProvider.get());
  }

  public static CartV2Module_ProvidesCartBackendFactory create(CartV2Module module,
      c_2 retrofitProvider) {
    return new CartV2Module_ProvidesCartBackendFactory(module, retrofitProvider);
  }

  public static CartBackend providesCartBackend(CartV2Module module, Retrofit.Builder retrofit) {
    CartBackend backend = module.providesCartBackend(retrofit);
    g6_2.c(backend);
    return backend;
  }
}
