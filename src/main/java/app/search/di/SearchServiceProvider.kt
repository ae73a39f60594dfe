/*
 * Creates SearchApiService from a Retrofit built from the given builder, so each call builds a new
 * Retrofit. checkNotNullFromProvides throws if create returns null.
 */
package app.search.di

import com.solvelia.search.SearchApiService
import dagger.internal.Preconditions
import retrofit2.Retrofit

abstract class SearchServiceProvider : dagger.internal.Factory<SearchApiService> {
    companion object {
        @JvmStatic
        fun provideSearchService(module: SearchApiModule, builder: Retrofit.Builder): SearchApiService {
            val service = builder.build().create(SearchApiService::class.java)
            Preconditions.checkNotNullFromProvides(service)
            return service
        }
    }
}
