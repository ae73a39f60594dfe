/*
 * Builds CheckoutSuccessRepo objects from four providers: a HomeDataStore, a
 * CheckoutSuccessViewStateConvertor, a CheckoutSuccessApiService and a SchedulingStrategyFactory.
 * get resolves each provider and passes the values to newInstance, which calls the repository
 * constructor directly, so each get returns a new repository.
 * CheckoutSuccessFragmentViewModel_Factory asks for this same repository type through its own
 * provider.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess;

import app.database.HomeDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.rx.SchedulingStrategyFactory;

public final class CheckoutSuccessRepo_Factory implements Factory<CheckoutSuccessRepo> {
  private final Provider<HomeDataStore> dbHelperProvider;

  private final Provider<CheckoutSuccessViewStateConvertor> checkoutSuccessViewStateConvertorProvider;

  private final Provider<CheckoutSuccessApiService> checkoutSuccessApiServiceProvider;

  private final Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider;

  public CheckoutSuccessRepo_Factory(Provider<HomeDataStore> dbHelperProvider,
      Provider<CheckoutSuccessViewStateConvertor> checkoutSuccessViewStateConvertorProvider,
      Provider<CheckoutSuccessApiService> checkoutSuccessApiServiceProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.checkoutSuccessViewStateConvertorProvider = checkoutSuccessViewStateConvertorProvider;
    this.checkoutSuccessApiServiceProvider = checkoutSuccessApiServiceProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
  }

  @Override
  public CheckoutSuccessRepo get() {
    // Providers are queried left to right in the order listed; a failure in any of them, for
    // example the API service, means no repository is constructed.
    return newInstance(dbHelperProvider.get(), checkoutSuccessViewStateConvertorProvider.get(), checkoutSuccessApiServiceProvider.get(), schedulingStrategyFactoryProvider.get());
  }

  /**
   * Unlike the adapter factories there is no shared InstanceHolder, because this factory carries
   * providers; create builds a new factory on every call.
   */
  public static CheckoutSuccessRepo_Factory create(Provider<HomeDataStore> dbHelperProvider,
      Provider<CheckoutSuccessViewStateConvertor> checkoutSuccessViewStateConvertorProvider,
      Provider<CheckoutSuccessApiService> checkoutSuccessApiServiceProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    return new CheckoutSuccessRepo_Factory(dbHelperProvider, checkoutSuccessViewStateConvertorProvider, checkoutSuccessApiServiceProvider, schedulingStrategyFactoryProvider);
  }

  public static CheckoutSuccessRepo newInstance(HomeDataStore dbHelper,
      CheckoutSuccessViewStateConvertor checkoutSuccessViewStateConvertor,
      CheckoutSuccessApiService checkoutSuccessApiService,
      SchedulingStrategyFactory schedulingStrategyFactory) {
    return new CheckoutSuccessRepo(dbHelper, checkoutSuccessViewStateConvertor, checkoutSuccessApiService, schedulingStrategyFactory);
  }
}
