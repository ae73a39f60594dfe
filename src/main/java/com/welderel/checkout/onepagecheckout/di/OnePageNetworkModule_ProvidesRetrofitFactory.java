/*
 * Supplies a Retrofit instance for injection from three inputs: a CheckoutUtilHelper, an
 * OkHttpClient and a MoshiConverterFactory, each taken from its own provider. get() fetches all
 * three on every call and forwards them to the static providesRetrofit, which calls the module and
 * null-checks the result. That static method can also be used with objects already in hand. The
 * factory keeps no built Retrofit between calls.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutUtilHelper;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class OnePageNetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final OnePageNetworkModule module;

  private final Provider<CheckoutUtilHelper> checkoutUtilHelperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public OnePageNetworkModule_ProvidesRetrofitFactory(OnePageNetworkModule module,
      Provider<CheckoutUtilHelper> checkoutUtilHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried in argument order, helper then client then converter factory, so a
    // failure in an earlier provider stops the later ones from being asked.
    return providesRetrofit(module, checkoutUtilHelperProvider.get(), okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static OnePageNetworkModule_ProvidesRetrofitFactory create(OnePageNetworkModule module,
      Provider<CheckoutUtilHelper> checkoutUtilHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new OnePageNetworkModule_ProvidesRetrofitFactory(module, checkoutUtilHelperProvider, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit providesRetrofit(OnePageNetworkModule instance,
      CheckoutUtilHelper checkoutUtilHelper, OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory) {
    Retrofit retrofit = instance.providesRetrofit(checkoutUtilHelper, okHttpClient, moshiConverterFactory);
    // A null Retrofit from the module turns into a NullPointerException here.
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
