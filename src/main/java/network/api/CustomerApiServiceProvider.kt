package network.api

import com.solvelia.customer.CustomerApiService
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/**
 * Provider of the customer API service of the common module: each get() builds a new service from
 * the Retrofit builder that the builder provider hands out. Nothing is cached here.
 */
class CustomerApiServiceProvider(
    private val module: ApiServiceModule,
    private val retrofitBuilderProvider: Provider<Retrofit.Builder>
) : Factory<CustomerApiService> {

    override fun get(): CustomerApiService = createCustomerApiService(module, retrofitBuilderProvider.get())

    companion object {
        /** The module is not read; the service is created by the builder's Retrofit. */
        @JvmStatic
        fun createCustomerApiService(module: ApiServiceModule, builder: Retrofit.Builder): CustomerApiService {
            val service = builder.build().create(CustomerApiService::class.java)
            Preconditions.checkNotNull(service)
            return service
        }
    }
}
