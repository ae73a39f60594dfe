/*
 * Dagger factory that builds a fresh EvdaBexApiService on each get() call. It takes a
 * Retrofit.Builder from the stored provider and hands it, with the service interface, to
 * BundleFactory.createService.
 */
package app.di.logistics;

import dagger.internal.Provider;

import com.solvelia.evdabex.EvdaBexApiService;

import dagger.internal.Preconditions;

import network.RetrofitBuilderProvider;

import retrofit2.Retrofit;

import util.BundleFactory;

/**
 * Supplies EvdaBexApiService instances created from the Retrofit builder of the injected
 * provider.
 */
public final class EvdaBexServiceProvider implements dagger.internal.Factory {

    public final Provider retrofitProvider;

    /**
     * Only the builder provider is kept from the arguments.
     */
    public EvdaBexServiceProvider(EvdaBexModule module, RetrofitBuilderProvider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EvdaBexApiService get() {
        // The provider's result is cast to Retrofit.Builder, so it must supply that type or a
        // ClassCastException follows.
        Retrofit.Builder retrofitBuilder = (Retrofit.Builder) this.retrofitProvider.get();
        EvdaBexApiService service = (EvdaBexApiService) BundleFactory.createService(retrofitBuilder, "retrofit",
                EvdaBexApiService.class, "create(...)");
        // If createService returns null, Dagger's check throws here, so callers never receive
        // null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
