/*
 * Supplies MyCardsApiService by calling providesMyCardsApiService on the held
 * MyCardsFragmentModuleV2 with a Retrofit.Builder. get() requests a builder from its provider,
 * then the static helper calls the module and null-checks the service. The builder is handed over
 * unbuilt, so configuring and building it is left to the module.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.myaccount.mycards.data.api.MyCardsApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MyCardsFragmentModuleV2_ProvidesMyCardsApiServiceFactory implements Factory<MyCardsApiService> {
    private final MyCardsFragmentModuleV2 module;

    /**
     * Named retrofitProvider but typed as a provider of Retrofit.Builder, not of a built Retrofit.
     */
    private final Provider<Retrofit.Builder> retrofitProvider;

    public MyCardsFragmentModuleV2_ProvidesMyCardsApiServiceFactory(
            MyCardsFragmentModuleV2 module, Provider<Retrofit.Builder> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MyCardsApiService get() {
        // A builder is requested on every call, and the module method runs again each time.
        return providesMyCardsApiService(module, retrofitProvider.get());
    }

    public static MyCardsFragmentModuleV2_ProvidesMyCardsApiServiceFactory create(
            MyCardsFragmentModuleV2 module, Provider<Retrofit.Builder> retrofitProvider) {
        return new MyCardsFragmentModuleV2_ProvidesMyCardsApiServiceFactory(module, retrofitProvider);
    }

    public static MyCardsApiService providesMyCardsApiService(MyCardsFragmentModuleV2 instance,
            Retrofit.Builder retrofitBuilder) {
        MyCardsApiService service = instance.providesMyCardsApiService(retrofitBuilder);
        // Throws NullPointerException if the module returns a null service.
        Preconditions.checkNotNull(service);
        return service;
    }
}
