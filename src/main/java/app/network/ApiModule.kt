package app.network

import com.solvelia.seller.SellerApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides the seller API; SellerApiServiceProvider is its factory and builds the same service.
 */
@Module
class ApiModule {

    @Provides
    fun provideSellerApiService(retrofitBuilder: Retrofit.Builder): SellerApiService {
        // Unscoped, so each injection builds a new Retrofit and a new service.
        return retrofitBuilder.build().create(SellerApiService::class.java)
    }
}
