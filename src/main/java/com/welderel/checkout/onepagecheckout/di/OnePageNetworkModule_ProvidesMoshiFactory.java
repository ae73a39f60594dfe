package com.welderel.checkout.onepagecheckout.di;

import inject.Factory;
import inject.Provider;

import core.mobile.session.api.AnalyticsInfoAdapter;

import app.ui5.Preconditions;

import json.JsonMoshi;

/**
 * Injection factory for the JsonMoshi built by the module. It stores no result, so every get()
 * call asks the module again.
 */
public final class OnePageNetworkModule_ProvidesMoshiFactory implements Factory<JsonMoshi> {
  private final OnePageNetworkModule module;

  private final Provider<AnalyticsInfoAdapter> analyticsInfoAdapterProvider;

  public OnePageNetworkModule_ProvidesMoshiFactory(OnePageNetworkModule module,
      Provider<AnalyticsInfoAdapter> analyticsInfoAdapterProvider) {
    this.module = module;
    this.analyticsInfoAdapterProvider = analyticsInfoAdapterProvider;
  }

  @Override
  public JsonMoshi get() {
    return providesMoshi(module, analyticsInfoAdapterProvider.get());
  }

  public static OnePageNetworkModule_ProvidesMoshiFactory create(OnePageNetworkModule module,
      Provider<AnalyticsInfoAdapter> analyticsInfoAdapterProvider) {
    return new OnePageNetworkModule_ProvidesMoshiFactory(module, analyticsInfoAdapterProvider);
  }

  public static JsonMoshi providesMoshi(OnePageNetworkModule instance,
      AnalyticsInfoAdapter analyticsInfoAdapter) {
    JsonMoshi moshi = instance.providesMoshi(analyticsInfoAdapter);
    // A null from the module throws here, so consumers never receive a null JsonMoshi.
    Preconditions.checkNotNull(moshi);
    return moshi;
  }
}
