/*
 * Hands out CategoriesAPIFetcher through CategoriesModule.providesCategoryAPIFetcher rather than
 * through the fetcher's own constructor, which CategoriesAPIFetcher_Factory calls directly. Both
 * routes take a single CategoriesAPIService. In this one the module decides how the service is
 * turned into a fetcher, and the static helper null-checks the result.
 */
package com.solvelia.ui.categories.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.categories.CategoriesAPIFetcher;
import com.solvelia.ui.categories.CategoriesAPIService;

import dagger.internal.Preconditions;

public final class CategoriesModule_ProvidesCategoryAPIFetcherFactory implements Factory<CategoriesAPIFetcher> {
  private final CategoriesModule module;

  private final Provider<CategoriesAPIService> categoriesAPIServiceProvider;

  public CategoriesModule_ProvidesCategoryAPIFetcherFactory(CategoriesModule module,
      Provider<CategoriesAPIService> categoriesAPIServiceProvider) {
    this.module = module;
    this.categoriesAPIServiceProvider = categoriesAPIServiceProvider;
  }

  public static CategoriesModule_ProvidesCategoryAPIFetcherFactory create(CategoriesModule module,
      Provider<CategoriesAPIService> categoriesAPIServiceProvider) {
    return new CategoriesModule_ProvidesCategoryAPIFetcherFactory(module, categoriesAPIServiceProvider);
  }

  public static CategoriesAPIFetcher providesCategoryAPIFetcher(CategoriesModule instance,
      CategoriesAPIService service) {
    CategoriesAPIFetcher fetcher = instance.providesCategoryAPIFetcher(service);
    // A null from the module method raises a NullPointerException here instead of reaching the
    // repository.
    Preconditions.checkNotNull(fetcher);
    return fetcher;
  }

  @Override
  public CategoriesAPIFetcher get() {
    // The service provider is resolved on every call before the module method runs.
    return providesCategoryAPIFetcher(module, categoriesAPIServiceProvider.get());
  }
}
