/*
 * Lets Dagger obtain a MabayaEventBackend from a MabayaEventModule. The module's
 * providesMabayaEventbackend method is given a Retrofit builder, an OkHttpClient and the Mabaya
 * sponsored-event utils helper. create stores the module and the three providers. get draws one
 * value from each provider in that order and calls the static method, which forwards them to the
 * module and checks that the result is not null.
 */
package com.welderel.checkout.ocp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.ocp.api.MabayaEventBackend;
import com.welderel.checkout.ocp.helper.MabayaSponseredEventUtilsHelper;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MabayaEventModule_ProvidesMabayaEventbackendFactory implements Factory {
  private final MabayaEventModule module;

  /**
   * The field is named retrofitProvider, but get casts its value to Retrofit.Builder rather than a
   * built Retrofit, so the binding must supply a builder.
   */
  private final Provider retrofitProvider;

  private final Provider okHttpClientProvider;

  private final Provider maMabayaSponseredEventUtilsHelperProvider;

  public MabayaEventModule_ProvidesMabayaEventbackendFactory(MabayaEventModule module,
      Provider retrofitProvider, Provider okHttpClientProvider,
      Provider maMabayaSponseredEventUtilsHelperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.maMabayaSponseredEventUtilsHelperProvider = maMabayaSponseredEventUtilsHelperProvider;
  }

  public static MabayaEventModule_ProvidesMabayaEventbackendFactory create(MabayaEventModule module,
      Provider retrofitProvider, Provider okHttpClientProvider,
      Provider maMabayaSponseredEventUtilsHelperProvider) {
    return new MabayaEventModule_ProvidesMabayaEventbackendFactory(module, retrofitProvider, okHttpClientProvider, maMabayaSponseredEventUtilsHelperProvider);
  }

  public static MabayaEventBackend providesMabayaEventbackend(MabayaEventModule instance,
      Retrofit.Builder retrofit, OkHttpClient okHttpClient,
      MabayaSponseredEventUtilsHelper mabayaSponseredEventUtilsHelper) {
    MabayaEventBackend backend = instance.providesMabayaEventbackend(retrofit, okHttpClient, mabayaSponseredEventUtilsHelper);
    // This throws NullPointerException if the module returns null, so a null backend never reaches
    // injection sites.
    Preconditions.checkNotNullFromProvides(backend);
    return backend;
  }

  @Override
  public MabayaEventBackend get() {
    return providesMabayaEventbackend(module, (Retrofit.Builder) retrofitProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (MabayaSponseredEventUtilsHelper) maMabayaSponseredEventUtilsHelperProvider.get());
  }
}
