/*
 * Supplies an OkHttpClient for injection by handing a CoreNetworkInterceptor and a
 * CloudflareErrorInterceptor to the module's providesOkHttpInterceptor. get() resolves both
 * interceptors from their providers on every call and then defers to the static method. That
 * static method can also be called directly with interceptors already in hand. create is the way
 * to build the factory, and no client is kept between calls.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.interceptors.CloudflareErrorInterceptor;
import core.mobile.common.interceptors.CoreNetworkInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OnePageNetworkModule_ProvidesOkHttpInterceptorFactory implements Factory<OkHttpClient> {
  private final OnePageNetworkModule module;

  private final Provider<CoreNetworkInterceptor> coreNetworkInterceptorProvider;

  private final Provider<CloudflareErrorInterceptor> cloudflareErrorInterceptorProvider;

  public OnePageNetworkModule_ProvidesOkHttpInterceptorFactory(OnePageNetworkModule module,
      Provider<CoreNetworkInterceptor> coreNetworkInterceptorProvider,
      Provider<CloudflareErrorInterceptor> cloudflareErrorInterceptorProvider) {
    this.module = module;
    this.coreNetworkInterceptorProvider = coreNetworkInterceptorProvider;
    this.cloudflareErrorInterceptorProvider = cloudflareErrorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the core interceptor provider is asked before the
    // Cloudflare one, and if either provider throws, the module is never called.
    return providesOkHttpInterceptor(module, coreNetworkInterceptorProvider.get(), cloudflareErrorInterceptorProvider.get());
  }

  public static OnePageNetworkModule_ProvidesOkHttpInterceptorFactory create(
      OnePageNetworkModule module, Provider<CoreNetworkInterceptor> coreNetworkInterceptorProvider,
      Provider<CloudflareErrorInterceptor> cloudflareErrorInterceptorProvider) {
    return new OnePageNetworkModule_ProvidesOkHttpInterceptorFactory(module, coreNetworkInterceptorProvider, cloudflareErrorInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpInterceptor(OnePageNetworkModule instance,
      CoreNetworkInterceptor coreNetworkInterceptor,
      CloudflareErrorInterceptor cloudflareErrorInterceptor) {
    OkHttpClient client = instance.providesOkHttpInterceptor(coreNetworkInterceptor, cloudflareErrorInterceptor);
    // Rejects a null client with a NullPointerException, so no injection site receives null.
    Preconditions.checkNotNull(client);
    return client;
  }
}
