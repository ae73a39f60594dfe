package app.di

import app.injection3.BasicRetrofitBuilderProvider
import com.solvelia.checkoutv2.data.api.CheckoutApiService
import dagger.internal.Factory
import dagger.internal.Preconditions
import retrofit2.Retrofit

/**
 * Provider of the checkout v2 API service: each get() builds a new service from the Retrofit
 * builder that the builder provider hands out. Nothing is cached here.
 */
class CheckoutApiProvider(val builderProvider: BasicRetrofitBuilderProvider) : Factory<CheckoutApiService> {

    override fun get(): CheckoutApiService = createCheckoutApiService(builderProvider.get() as Retrofit.Builder)

    companion object {
        @JvmStatic
        fun createCheckoutApiService(retrofitBuilder: Retrofit.Builder): CheckoutApiService {
            val service = retrofitBuilder.build().create(CheckoutApiService::class.java)
            Preconditions.checkNotNull(service)
            return service
        }
    }
}
