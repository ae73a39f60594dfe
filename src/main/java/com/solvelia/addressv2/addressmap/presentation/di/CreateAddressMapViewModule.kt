/*
 * Builds the objects behind the address map. A Retrofit.Builder becomes the backend, which becomes
 * the fetcher and then the repository; the repository and three converters make
 * CreateAddressMapUseCase. The converters form their own chain: the two text converters go into
 * AddressResponseStateConverter, which in turn goes into SaveAddressV2Converter.
 * DisplayAddressUseCase reuses the two text converters together with the preference helper. No
 * instance is cached here, so each call returns a new object.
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

import retrofit2.Retrofit

class CreateAddressMapViewModule {
    /**
     * Builds a new Retrofit from the builder on every call, so its base URL must be set
     * beforehand.
     */
    fun providesCreateAddressMapBackend(retrofit: Retrofit.Builder): CreateAddressMapBackend =
        retrofit.build().create(CreateAddressMapBackend::class.java)

    fun providesCreateAddressMapApiFetcher(backend: CreateAddressMapBackend) =
        CreateAddressMapApiFetcher(backend)

    /**
     * The three converters here come from the converter providers below, so those must run before
     * this one.
     */
    fun providesCreateAddressMapUseCase(
        repository: CreateAddressMapRepository,
        deliveryAvailabilityStateConverter: DeliveryAvailabilityStateConverter,
        saveAddressV2Converter: SaveAddressV2Converter,
        updateShippingConverter: UpdateShippingConverter
    ): CreateAddressMapUseCase =
        CreateAddressMapUseCase(
            repository,
            deliveryAvailabilityStateConverter,
            saveAddressV2Converter,
            updateShippingConverter
        )

    fun providesCreateAddressMapRepository(fetcher: CreateAddressMapApiFetcher): CreateAddressMapRepository =
        CreateAddressMapApiRepository(fetcher)

    /**
     * Takes no dependencies.
     */
    fun providesDeliveryAvailabilityStateConverter(): DeliveryAvailabilityStateConverter {
        return DeliveryAvailabilityStateConverter()
    }

    /**
     * Requires both text converters, so call their providers first.
     */
    fun providesAddressResponseStateConverter(
        addressComponentTextConverter: AddressComponentTextConverter,
        fullAddressTextConverter: FullAddressTextConverter
    ): AddressResponseStateConverter {
        // The argument order must match the constructor's parameter order.
        return AddressResponseStateConverter(
            addressComponentTextConverter,
            fullAddressTextConverter
        )
    }

    /**
     * Depends on AddressResponseStateConverter, so the use case reaches the text converters only
     * through this converter.
     */
    fun providesSaveAddressV2Converter(
        addressResponseStateConverter: AddressResponseStateConverter
    ): SaveAddressV2Converter {
        return SaveAddressV2Converter(addressResponseStateConverter)
    }

    /**
     * Takes no dependencies.
     */
    fun providesUpdateShippingConverter(): UpdateShippingConverter {
        return UpdateShippingConverter()
    }

    /**
     * Used by both AddressResponseStateConverter and DisplayAddressUseCase; whether they share one
     * instance depends on how the caller wires them.
     */
    fun providesAddressComponentTextConverter(): AddressComponentTextConverter {
        return AddressComponentTextConverter()
    }

    /**
     * Like the component converter, it feeds two consumers, and each call creates a separate
     * instance.
     */
    fun providesFullAddressTextConverter(): FullAddressTextConverter {
        return FullAddressTextConverter()
    }

    /**
     * Needs no repository, only the two text converters and the preference helper.
     */
    fun providesDisplayAddressUseCase(
        fullAddressTextConverter: FullAddressTextConverter,
        addressComponentTextConverter: AddressComponentTextConverter,
        iPreferenceHelper: IPrefrenceHelper
    ): DisplayAddressUseCase {
        return DisplayAddressUseCase(
            fullAddressTextConverter,
            addressComponentTextConverter,
            iPreferenceHelper
        )
    }
}
