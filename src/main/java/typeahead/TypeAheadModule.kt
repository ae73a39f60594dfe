/*
 * Supplies a Retrofit-created TypeAheadApiService to Dagger: the provider builds the given
 * Retrofit.Builder, creates the service interface from it and rejects a null result before
 * returning it.
 */
package typeahead

import dagger.internal.Preconditions
import com.solvelia.search.typeahead.TypeAheadApiService
import dagger.internal.Factory
import retrofit2.Retrofit

abstract class TypeAheadModule : Factory<TypeAheadApiService> {

    companion object {

        @JvmStatic
        fun provideTypeAheadApiService(networkModule: NetworkModule, retrofit: Retrofit.Builder): TypeAheadApiService {
            val service = retrofit.build().create(
                TypeAheadApiService::class.java)
            Preconditions.checkNotNullFromProvides(service)
            return service
        }
    }
}
