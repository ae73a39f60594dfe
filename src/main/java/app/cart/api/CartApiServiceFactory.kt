/*
 * Dagger factory for the CartApiServiceV2 Retrofit service: get() casts the injected provider's
 * builder to Retrofit.Builder and passes it to createCartApiService, which builds Retrofit,
 * creates the service and null-checks it.
 */
package app.cart.api

import app.injection3.BasicRetrofitBuilderProvider
import dagger.internal.Preconditions
import com.solvelia.cartv2.data.api.CartApiServiceV2
import dagger.internal.Factory
import retrofit2.Retrofit

class CartApiServiceFactory(val builderProvider: BasicRetrofitBuilderProvider) : Factory<CartApiServiceV2> {
    override fun get() = createCartApiService(builderProvider.get() as Retrofit.Builder)

    companion object {
        @JvmStatic
        fun createCartApiService(retrofitBuilder: Retrofit.Builder): CartApiServiceV2 {
            // A new Retrofit instance is built on every call.
            val service = retrofitBuilder.build().create(CartApiServiceV2::class.java)
            Preconditions.checkNotNull(service)
            return service
        }
    }
}
