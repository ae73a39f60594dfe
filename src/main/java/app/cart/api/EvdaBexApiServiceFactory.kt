/*
 * Dagger factory for the EvdaBexApiServiceV2 Retrofit service: get() casts the provider's builder
 * to Retrofit.Builder, and the static createEvdaBexApiService builds Retrofit, creates the service
 * and null-checks it.
 */
package app.cart.api

import app.injection3.BasicRetrofitBuilderProvider
import dagger.internal.Preconditions
import com.solvelia.cartv2.data.api.EvdaBexApiServiceV2
import dagger.internal.Factory
import retrofit2.Retrofit

class EvdaBexApiServiceFactory (
    val builderProvider: BasicRetrofitBuilderProvider
): Factory<EvdaBexApiServiceV2> {

    companion object{
        @JvmStatic
        fun createEvdaBexApiService(builder: Retrofit.Builder): EvdaBexApiServiceV2 =
            builder.build().create(EvdaBexApiServiceV2::class.java).also { Preconditions.checkNotNull(it) }
    }

    override fun get(): EvdaBexApiServiceV2 {
        // The cast throws ClassCastException if the provider returns anything other than a
        // Retrofit.Builder.
        return createEvdaBexApiService(builderProvider.get() as Retrofit.Builder)
    }
}
