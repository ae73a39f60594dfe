/*
 * Supplies ProductListApiService for dependency injection through a static method that builds the
 * given Retrofit builder and creates the service interface from it.
 */
package productlist2

import dagger.internal.Preconditions
import com.solvelia.search.productlist.ProductListApiService
import dagger.internal.Factory
import retrofit2.Retrofit

abstract class ProductListApiServiceProvider : Factory<ProductListApiService> {
    companion object {
        @JvmStatic
        fun provideProductListApiService(
            module: ActivityModule,
            retrofit: Retrofit.Builder
        ): ProductListApiService {
            // checkNotNull rejects a null service.
            return retrofit
                .build()
                .create(ProductListApiService::class.java).also { Preconditions.checkNotNull(it) }
        }
    }
}
