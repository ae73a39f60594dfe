/*
 * Supplies a OnePageService by giving OnePageModule a Retrofit instance taken from a provider.
 * get() resolves Retrofit on each call and rejects a null service.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.onepagecheckout.api.OnePageService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OnePageModule_ProvidesOnePageServiceFactory implements Factory<OnePageService> {
  private final OnePageModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnePageModule_ProvidesOnePageServiceFactory(OnePageModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OnePageModule_ProvidesOnePageServiceFactory create(OnePageModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnePageModule_ProvidesOnePageServiceFactory(module, retrofitProvider);
  }

  /**
   * The module decides how the service is made from Retrofit. This method only forwards the
   * instance and throws NullPointerException on a null result.
   */
  public static OnePageService providesOnePageService(OnePageModule instance, Retrofit retrofit) {
    OnePageService service = instance.providesOnePageService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }

  @Override
  public OnePageService get() {
    // Retrofit is fetched from its provider on every call, and the service is not cached here.
    return providesOnePageService(module, retrofitProvider.get());
  }
}
