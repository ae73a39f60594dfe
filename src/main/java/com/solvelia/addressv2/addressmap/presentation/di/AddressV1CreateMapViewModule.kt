/*
 * Wires the address-map screen's objects for Dagger. A Retrofit-generated backend feeds an API
 * fetcher, which feeds the repository implementation bound to the CreateAddressMapRepository
 * interface. That repository, plus three converters, builds CreateAddressMapUseCase.
 * FullAddressTextConverter and AddressComponentTextConverter go into both
 * AddressResponseStateConverter, which is itself fed to SaveAddressV2Converter, and
 * DisplayAddressUseCase. No provider carries a scope annotation, so Dagger calls each one afresh
 * for every injection request and each consumer gets its own converter instances.
 */
package com.solvelia.addressv2.addressmap.presentation.di

import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapApiFetcher
import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapBackend
import com.solvelia.addressv2.addressmap.data.repository.CreateAddressMapApiRepository
import com.solvelia.addressv2.addressmap.domain.repository.CreateAddressMapRepository
import com.solvelia.addressv2.addressmap.domain.usecase.CreateAddressMapUseCase
import com.solvelia.addressv2.addressmap.domain.usecase.DisplayAddressUseCase
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.DeliveryAvailabilityStateConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.SaveAddressV2Converter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.UpdateShippingConverter
import com.solvelia.database.prefrences.IPrefrenceHelper
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AddressV1CreateMapViewModule {
    @Provides
    fun providesCreateAddressMapBackend(retrofit: Retrofit.Builder): CreateAddressMapBackend {
       // Builds a new Retrofit from the injected builder on every call and lets Retrofit generate
       // the backend implementation from the interface's annotations; build() throws if the
       // supplied builder has no base URL set.
       return retrofit.build().create(CreateAddressMapBackend::class.java)
    }

    @Provides
    fun providesCreateAddressMapApiFetcher(backend: CreateAddressMapBackend): CreateAddressMapApiFetcher {
        return CreateAddressMapApiFetcher(backend)
    }

    @Provides
    fun providesCreateAddressMapRepository(fetcher: CreateAddressMapApiFetcher):CreateAddressMapRepository{
        return CreateAddressMapApiRepository(fetcher)
    }

    @Provides
    fun providesFullAddressTextConverter(): FullAddressTextConverter {
        return FullAddressTextConverter()
    }

    @Provides
    fun providesAddressComponentTextConverter(): AddressComponentTextConverter {
        return AddressComponentTextConverter()
    }

    @Provides
    fun providesAddressResponseStateConverter(
        addressComponentTextConverter: AddressComponentTextConverter,
        fullAddressTextConverter: FullAddressTextConverter
    ) = AddressResponseStateConverter(
        addressComponentTextConverter, fullAddressTextConverter
    )

    @Provides
    fun providesDeliveryAvailabilityStateConverter(): DeliveryAvailabilityStateConverter {
        return DeliveryAvailabilityStateConverter()
    }

    @Provides
    fun providesSaveAddressV2Converter(
        addressResponseStateConverter: AddressResponseStateConverter
    ): SaveAddressV2Converter {
        return SaveAddressV2Converter(addressResponseStateConverter)
    }

    @Provides
    fun providesUpdateShippingConverter(): UpdateShippingConverter {
        return UpdateShippingConverter()
    }

    @Provides
    fun providesDisplayAddressUseCase(
        fullAddressTextConverter: FullAddressTextConverter,
        addressComponentTextConverter: AddressComponentTextConverter,
        iPreferenceHelper: IPrefrenceHelper
    ):
    DisplayAddressUseCase {
        return DisplayAddressUseCase(
            fullAddressTextConverter,
            addressComponentTextConverter,
            iPreferenceHelper
        )
    }

    @Provides
    fun providesCreateAddressMapUseCase(
        repository: CreateAddressMapRepository,
        deliveryAvailabilityStateConverter: DeliveryAvailabilityStateConverter,
        saveAddressV2Converter: SaveAddressV2Converter,
        updateShippingConverter: UpdateShippingConverter
    ): CreateAddressMapUseCase {
        return CreateAddressMapUseCase(
            repository, deliveryAvailabilityStateConverter, saveAddressV2Converter, updateShippingConverter
        )
    }
}
