/*
 * Builds the objects behind the address form, one provider per object. A Retrofit.Builder becomes
 * the backend, the backend feeds the API fetcher, the fetcher feeds the repository, and the
 * repository plus four converters feed the use case. Each provider takes the previous one's
 * result, so objects must be created in that order. Every call constructs a new instance, and
 * nothing is cached in this class.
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

import retrofit2.Retrofit

class CreateAddressFormViewModule {
    /**
     * Calls build() on the given builder each time, so the base URL and any converters must
     * already be set on it.
     */
    fun providesCreateAddressFormBackend(retrofit: Retrofit.Builder): CreateAddressFormBackend = retrofit
        .build().create(CreateAddressFormBackend::class.java)

    fun providesCreateAddressFormApiFetcher(
        backend: CreateAddressFormBackend
    ) = CreateAddressFormApiFetcher(backend)

    /**
     * The arguments are passed positionally, so their order must match the use case constructor.
     */
    fun providesCreateAddressFormUseCase(
        repository: CreateAddressFormRepository,
        regionViewStateConverter: RegionViewStateConverter,
        comunaViewStateConverter: ComunaViewStateConverter,
        countyViewStateConverter: CountyViewStateConverter,
        geoCodeViewStateConverter: GeoCodeViewStateConverter
    ): CreateAddressFormUseCase = CreateAddressFormUseCase(
        repository,
        regionViewStateConverter,
        comunaViewStateConverter,
        countyViewStateConverter,
        geoCodeViewStateConverter
    )

    /**
     * Returns the API-backed implementation typed as the repository interface.
     */
    fun providesCreateAddressFormRepository(
        fetcher: CreateAddressFormApiFetcher
    ): CreateAddressFormRepository = CreateAddressFormApiRepository(fetcher)

    /**
     * These four converters take no dependencies and can be created at any point.
     */
    fun providesRegionViewStateConverter(): RegionViewStateConverter =
        RegionViewStateConverter()

    fun providesComunaViewStateConverter(): ComunaViewStateConverter =
        ComunaViewStateConverter()

    fun providesCountyViewStateConverter(): CountyViewStateConverter =
        CountyViewStateConverter()

    fun providesGeoCodeViewStateConverter(): GeoCodeViewStateConverter =
        GeoCodeViewStateConverter()
}
