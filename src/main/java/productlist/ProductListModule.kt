package productlist

import dagger.internal.Preconditions
import com.solvelia.search.productlist.ProductListApiService
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * Creates the `ProductListApiService` from a Retrofit builder.
 */
abstract class ProductListModule : Factory<ProductListApiService> {

  companion object {
    @JvmStatic
    fun provideProductListApiService(
        networkModule: NetworkModule,
        builder: Retrofit.Builder
    ): ProductListApiService {
      // Each call builds a new Retrofit instance from the builder and asks it for an
      // implementation of the service interface.
      val service = builder.build().create(
          ProductListApiService::class.java
      )
      // Throws if create returned null, so callers never receive a null service.
      Preconditions.checkNotNullFromProvides(service)
      return service
    }
  }
}
