/*
 * Exposes the module's providesCartApiRepositoryImplV2 as a Factory of the CartApiRepositoryV2
 * interface. get() takes a CartApiFetcherV2 from fetcherProvider and hands it to the module
 * through the static helper. The object returned is whatever the module builds. This class holds
 * only the module and the Provider and keeps no repository between calls.
 */
package com.solvelia.cart.tottusbff.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.cart.tottusbff.data.remote.CartApiFetcherV2;
import com.solvelia.cart.tottusbff.domain.repository.CartApiRepositoryV2;

import dagger.internal.Preconditions;

public final class CartV2Module_ProvidesCartApiRepositoryImplV2Factory implements Factory {
  private final CartV2Module module;

  private final Provider fetcherProvider;

  public CartV2Module_ProvidesCartApiRepositoryImplV2Factory(CartV2Module module,
      Provider fetcherProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public CartApiRepositoryV2 get() {
    return providesCartApiRepositoryImplV2(module, (CartApiFetcherV2) fetcherProvider.get());
  }

  public static CartV2Module_ProvidesCartApiRepositoryImplV2Factory create(CartV2Module module,
      Provider fetcherProvider) {
    return new CartV2Module_ProvidesCartApiRepositoryImplV2Factory(module, fetcherProvider);
  }

  /**
   * Returns the module's object unchanged; no value from Preconditions.checkNotNullFromProvides replaces it.
   */
  public static CartApiRepositoryV2 providesCartApiRepositoryImplV2(CartV2Module module,
      CartApiFetcherV2 fetcher) {
    // If the module returns null, the next check throws NullPointerException instead of passing
    // null on to callers.
    CartApiRepositoryV2 repository = module.providesCartApiRepositoryImplV2(fetcher);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
