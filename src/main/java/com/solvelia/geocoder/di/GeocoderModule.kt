/*
 * Builds the geocoder object chain by hand: a Retrofit service, a fetcher that wraps the platform
 * Geocoder in the device's default locale, a repository combining that fetcher with the data
 * manager, and a view-model factory over the repository. Each provider takes an earlier provider's
 * result, so they must be called in that order. The class holds no state.
 */
package com.solvelia.geocoder.di

import android.content.Context
import android.location.Geocoder
import app.data.repository.DataManager
import com.solvelia.geocoder.GeoCoderViewModelFactory
import com.solvelia.geocoder.GeocoderApiFetcher
import com.solvelia.geocoder.GeocoderApiService
import com.solvelia.geocoder.GeocoderRepository
import retrofit2.Retrofit

class GeocoderModule {

    fun providesGeocoderApiService(retrofit: Retrofit.Builder): GeocoderApiService {
        // build() runs on every call, so each call returns a new Retrofit instance and service
        // proxy.
        return retrofit.build().create(GeocoderApiService::class.java)
    }

    fun providesGeocoderApiFetcher(geocoderApiService: GeocoderApiService,
                                   context: Context): GeocoderApiFetcher{
        // The default locale is read once, when the Geocoder is created.
        return GeocoderApiFetcher(Geocoder(context, java.util.Locale.getDefault()))
    }

    fun providesGeocoderRepository(geocoderApiFetcher: GeocoderApiFetcher,
                                   dataManager: DataManager
    ): GeocoderRepository {
        return GeocoderRepository(dataManager,
            geocoderApiFetcher
        )
    }


    fun providesGeocoderViewmodelFactory(
        geocoderRepository: GeocoderRepository
    ): GeoCoderViewModelFactory {
        return GeoCoderViewModelFactory(
            geocoderRepository
        )
    }

}
