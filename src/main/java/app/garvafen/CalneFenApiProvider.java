/*
 * Dagger factory for CalneFenApiService: get takes a Retrofit.Builder from the injected provider,
 * builds a Retrofit from it and creates the service interface. The static method does the same
 * from a builder passed in directly.
 */
package app.garvafen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection3.BasicRetrofitBuilderProvider;

import dagger.internal.Preconditions;

import com.solvelia.ui.home.calneFen.data.api.CalneFenApiService;

import retrofit2.Retrofit;

/**
 * Dependency factory that builds the CalneFenApiService from a Retrofit builder supplied by its
 * provider.
 */
public final class CalneFenApiProvider implements Factory {
    public final ShippingOptionMapper shippingOptionMapper;
    public final Provider retrofitProvider;

    public CalneFenApiProvider(ShippingOptionMapper shippingOptionMapper, BasicRetrofitBuilderProvider basicRetrofitBuilderProvider) {
        this.shippingOptionMapper = shippingOptionMapper;
        this.retrofitProvider = basicRetrofitBuilderProvider;
    }

    /**
     * Each call builds a new Retrofit from the builder and creates a new service object from it.
     */
    public static CalneFenApiService provideCalneFenApiService(ShippingOptionMapper shippingOptionMapper, Retrofit.Builder builder) {
        CalneFenApiService calneFenApiService = builder.build().create(CalneFenApiService.class);
        // A null service stops here with an exception rather than being handed to the code that
        // depends on it.
        Preconditions.checkNotNull(calneFenApiService);
        return calneFenApiService;
    }

    @Override
    public final Object get() {
        // The provider has to yield a Retrofit.Builder, or this cast throws.
        Retrofit.Builder builder = (Retrofit.Builder) this.retrofitProvider.get();
        return provideCalneFenApiService(this.shippingOptionMapper, builder);
    }
}
