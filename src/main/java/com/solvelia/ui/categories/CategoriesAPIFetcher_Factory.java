/*
 * Supplies CategoriesAPIFetcher by calling its constructor directly with a CategoriesAPIService
 * taken from an injected provider. create and the constructor only store that provider, and get
 * resolves it and passes the service to newInstance.
 */
package com.solvelia.ui.categories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategoriesAPIFetcher_Factory implements Factory<CategoriesAPIFetcher> {
  private final Provider<CategoriesAPIService> categoriesAPIServiceProvider;

  public CategoriesAPIFetcher_Factory(Provider<CategoriesAPIService> categoriesAPIServiceProvider) {
    this.categoriesAPIServiceProvider = categoriesAPIServiceProvider;
  }

  public static CategoriesAPIFetcher_Factory create(
      Provider<CategoriesAPIService> categoriesAPIServiceProvider) {
    return new CategoriesAPIFetcher_Factory(categoriesAPIServiceProvider);
  }

  /**
   * Callers that already hold a service can use this to skip the provider step.
   */
  public static CategoriesAPIFetcher newInstance(CategoriesAPIService categoriesAPIService) {
    return new CategoriesAPIFetcher(categoriesAPIService);
  }

  @Override
  public CategoriesAPIFetcher get() {
    // The service provider is consulted on every call, so each fetcher receives whatever that
    // provider returns at that moment.
    return newInstance(categoriesAPIServiceProvider.get());
  }
}
