/*
 * Assembles the dependencies of CreateAddressFormUseCase. An injected Retrofit.Builder is built
 * into a CreateAddressFormBackend proxy, which CreateAddressFormApiFetcher wraps, which
 * CreateAddressFormApiRepository wraps in turn. That repository is exposed as the
 * CreateAddressFormRepository interface and handed to the use case together with four view-state
 * converters. Dagger resolves this chain backwards from whatever requests the use case, so no call
 * order has to be kept by hand.
 */
package com.solvelia.addressv2.addressform.presentation.di

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormApiFetcher
import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormBackend
import com.solvelia.addressv2.addressform.data.repository.CreateAddressFormApiRepository
import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository
import com.solvelia.addressv2.addressform.domain.usecase.CreateAddressFormUseCase
import com.solvelia.addressv2.addressform.domain.usecase.converter.ComunaViewStateConverter
import com.solvelia.addressv2.addressform.domain.usecase.converter.CountyViewStateConverter
import com.solvelia.addressv2.addressform.domain.usecase.converter.GeoCodeViewStateConverter
import com.solvelia.addressv2.addressform.domain.usecase.converter.RegionViewStateConverter
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * None of these providers carries a scope annotation, so each injection point receives a newly
 * built instance.
 */
// Its Retrofit.Builder comes from the application graph (AppComponent passes its retrofit provider);
// the address network module it once included exists in no version here.
@Module
class AddressV1CreateFormModule {

    @Provides
    fun providesCreateAddressFormRepository(fetcher: CreateAddressFormApiFetcher): CreateAddressFormRepository {
        return CreateAddressFormApiRepository(fetcher)
    }

    @Provides
    fun providesCreateAddressFormApiFetcher(backend: CreateAddressFormBackend): CreateAddressFormApiFetcher {
        return CreateAddressFormApiFetcher(backend)
    }

    /**
     * build() runs on every provision, so each backend sits on its own Retrofit instance; build()
     * throws if the injected builder has no base URL set.
     */
    @Provides
    fun providesCreateAddressFormBackend(retrofit: Retrofit.Builder): CreateAddressFormBackend {
        return retrofit.build().create(CreateAddressFormBackend::class.java)
    }


    /**
     * Arguments are passed positionally, so they must follow the order of
     * CreateAddressFormUseCase's constructor parameters.
     */
    @Provides
    fun providesCreateAddressFormUseCase(
        repository: CreateAddressFormRepository,
        regionViewStateConverter: RegionViewStateConverter,
        comunaViewStateConverter: ComunaViewStateConverter,
        countyViewStateConverter: CountyViewStateConverter,
        geoCodeViewStateConverter: GeoCodeViewStateConverter,
    ): CreateAddressFormUseCase {
        return CreateAddressFormUseCase(
            repository,
            regionViewStateConverter,
            comunaViewStateConverter,
            countyViewStateConverter,
            geoCodeViewStateConverter
        )
    }

    /**
     * The converters are built with no arguments, so none of them depends on anything else in the
     * graph.
     */
    @Provides
    fun providesRegionViewStateConverter() = RegionViewStateConverter()


    @Provides
    fun providesComunaViewStateConverter() = ComunaViewStateConverter()

    @Provides
    fun providesCountyViewStateConverter() = CountyViewStateConverter()

    @Provides
    fun providesGeoCodeViewStateConverter() = GeoCodeViewStateConverter()
}
