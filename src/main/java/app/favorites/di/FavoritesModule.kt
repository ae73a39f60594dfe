package app.favorites.di

import com.solvelia.favorites.FavoritesApiService
import dagger.internal.Preconditions
import retrofit2.Retrofit

/**
 * The Dagger module of the favourites graph (the application component's checkoutDataModule). Its
 * other providers stand as static factories (ServiceProviderFactory.createFavoritesApiFetcher,
 * createFavoritesRepository, createFavoritesViewStateConverter, AppProviderFactory.provideFavoriteManager)
 * that take it as their first argument and read nothing from it.
 */
class FavoritesModule {

    companion object {
        /** A new favourites API service, made by the builder's Retrofit, on every call. */
        @JvmStatic
        fun provideFavoritesApiService(module: FavoritesModule, retrofitBuilder: Retrofit.Builder): FavoritesApiService {
            val service = retrofitBuilder.build().create(FavoritesApiService::class.java)
            Preconditions.checkNotNull(service)
            return service
        }
    }
}
