/*
 * Builds the OrderApiService for dependency injection by turning a Retrofit builder into a
 * Retrofit instance and creating the service interface from it.
 */
package order2

import app.injection3.BasicRetrofitBuilderProvider
import app.ordering.OrderModule
import dagger.internal.Preconditions
import com.solvelia.order.OrderApiService
import dagger.internal.Factory
import retrofit2.Retrofit

class OrderApiServiceProvider(
    private val networkModule: OrderModule,
    private val builderProvider: BasicRetrofitBuilderProvider,
) : Factory<OrderApiService> {

    /**
     * Fails with a NullPointerException if the builder provider returns null.
     */
    override fun get(): OrderApiService = provideOrderApiService(networkModule, builderProvider.get()!!)

    companion object {
        @JvmStatic
        fun provideOrderApiService(
            networkModule: OrderModule,
            retrofit: Retrofit.Builder
        ): OrderApiService {
            // A null service from create fails here through checkNotNull.
            return retrofit.build()
                .create(OrderApiService::class.java).also { Preconditions.checkNotNull(it) }
        }
    }
}
