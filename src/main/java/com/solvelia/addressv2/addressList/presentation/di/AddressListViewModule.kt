/*
 * Wires the address-list chain for Dagger. A Retrofit builder yields the backend service, which
 * feeds the API fetcher. The fetcher backs the repository, and the use case combines that
 * repository with the two address converters. No provider method is scoped, so each injection
 * builds a fresh chain.
 */
package com.solvelia.addressv2.addressList.presentation.di

import com.solvelia.addressv2.addressList.data.remote.AddressListApiFetcher
import com.solvelia.addressv2.addressList.data.remote.AddressListBackend
import com.solvelia.addressv2.addressList.data.repository.AddressListApiRepository
import com.solvelia.addressv2.addressList.domain.repository.AddressListRepository
import com.solvelia.addressv2.addressList.domain.usecase.AddressListUseCase
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.SaveAddressV2Converter

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class AddressListViewModule {

    @Provides
    fun providesAddressListUseCase(
        repository: AddressListRepository,
        addressResponseStateConverter: AddressResponseStateConverter,
        saveAddressV2Converter: SaveAddressV2Converter
    ): AddressListUseCase {
        return AddressListUseCase(repository, addressResponseStateConverter, saveAddressV2Converter)
    }

    @Provides
    fun providesCreateAddressFormRepository(
        fetcher: AddressListApiFetcher
    ): AddressListRepository {
        // Binds the AddressListRepository interface to the API-backed implementation.
        return AddressListApiRepository(fetcher)
    }

    @Provides
    fun providesAddressListApiFetcherr(
        backend: AddressListBackend
    ): AddressListApiFetcher {
        return AddressListApiFetcher(backend)
    }

    @Provides
    fun providesAddressListBackend(
        retrofit: Retrofit.Builder
    ): AddressListBackend {
        // Calls build() on the injected builder each time a backend is requested, so every
        // AddressListBackend comes from a newly built Retrofit instance.
        return retrofit.build().create(AddressListBackend::class.java)
    }
}
