package providers

import app.injection3.BasicRetrofitBuilderProvider
import com.solvelia.helpcenter.data.api.HelpCenterApiService
import dagger.internal.Factory
import dagger.internal.Preconditions
import retrofit2.Retrofit

/**
 * Provider of the help-centre API service: each get() builds a new service from the Retrofit
 * builder that the builder provider hands out. Nothing is cached here.
 */
class HelpCenterApiProvider(val builderProvider: BasicRetrofitBuilderProvider) : Factory<HelpCenterApiService> {

    override fun get(): HelpCenterApiService = createHelpCenterApiService(builderProvider.get() as Retrofit.Builder)

    companion object {
        @JvmStatic
        fun createHelpCenterApiService(retrofitBuilder: Retrofit.Builder): HelpCenterApiService {
            val service = retrofitBuilder.build().create(HelpCenterApiService::class.java)
            Preconditions.checkNotNull(service)
            return service
        }
    }
}
