/*
 * Dagger factory that supplies the recommendation API service. Each get() takes a Retrofit.Builder
 * from the stored provider, passes it with the service interface to BundleFactory.createService,
 * and returns the result only if it is non-null.
 */
package recommendation.di;

import app.injection3.BasicRetrofitBuilderProvider;

import com.solvelia.recommendation.domain.api.RecommedationApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import helpers.BundleFactory;

public final class RecommendationServiceFactory implements dagger.internal.Factory {

  public final dagger.internal.Provider retrofitBuilderProvider;

  public RecommendationServiceFactory(NetworkModule networkModule, BasicRetrofitBuilderProvider retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public final Object get() {
    RecommedationApiService service = (RecommedationApiService) BundleFactory.createService(
        (Retrofit.Builder) retrofitBuilderProvider.get(), "retrofit", RecommedationApiService.class, "create(...)");
    // Throws NullPointerException instead of handing a null service to Dagger.
    Preconditions.checkNotNull(service);
    return service;
  }
}
