/*
 * Supplies a Moshi instance for injection: get() pulls an AnalyticsInfoAdapter from its provider
 * and passes it to the module's providesMoshi. The static providesMoshi makes the same call for
 * callers that already hold both objects. Nothing is cached, so every get() asks the provider and
 * the module again.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.session.api.AnalyticsInfoAdapter;

import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

public final class OnePageNetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final OnePageNetworkModule module;

  private final Provider<AnalyticsInfoAdapter> analyticsInfoAdapterProvider;

  public OnePageNetworkModule_ProvidesMoshiFactory(OnePageNetworkModule module,
      Provider<AnalyticsInfoAdapter> analyticsInfoAdapterProvider) {
    this.module = module;
    this.analyticsInfoAdapterProvider = analyticsInfoAdapterProvider;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module, analyticsInfoAdapterProvider.get());
  }

  public static OnePageNetworkModule_ProvidesMoshiFactory create(OnePageNetworkModule module,
      Provider<AnalyticsInfoAdapter> analyticsInfoAdapterProvider) {
    return new OnePageNetworkModule_ProvidesMoshiFactory(module, analyticsInfoAdapterProvider);
  }

  public static Moshi providesMoshi(OnePageNetworkModule instance,
      AnalyticsInfoAdapter analyticsInfoAdapter) {
    Moshi moshi = instance.providesMoshi(analyticsInfoAdapter);
    // A null from the module raises a NullPointerException here instead of reaching an injection
    // site.
    Preconditions.checkNotNull(moshi);
    return moshi;
  }
}
