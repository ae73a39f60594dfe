/*
 * Dagger factory that builds a SellerApiService on each get. It takes a Retrofit.Builder from its
 * provider, builds a Retrofit instance and creates the service interface from it.
 */
package app.network

import dagger.internal.Preconditions
import com.solvelia.seller.SellerApiService
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit

class SellerApiServiceProvider(
    val module: ApiModule,
    retrofitBuilderProvider: Provider<Retrofit.Builder>
) : Factory<SellerApiService> {
    val retrofitBuilderProvider: Provider<Retrofit.Builder> = retrofitBuilderProvider

    override fun get(): SellerApiService {
        val retrofitBuilder = retrofitBuilderProvider.get()
        // Every call builds a new Retrofit instance, so each get returns a separate service
        // object.
        return createSellerApiService(module, retrofitBuilder)
    }

    companion object {
        @JvmStatic
        fun createSellerApiService(
            module: ApiModule,
            retrofitBuilder: Retrofit.Builder
        ): SellerApiService {
            val create = retrofitBuilder.build().create(SellerApiService::class.java)
            val service = create
            // Throws a NullPointerException if create returned null, so callers never receive a
            // null service.
            Preconditions.checkNotNullFromProvides(service)
            return create
        }
    }
}
