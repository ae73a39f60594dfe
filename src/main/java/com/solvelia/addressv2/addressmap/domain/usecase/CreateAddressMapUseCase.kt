/*
 * Turns each repository flow into a Flow of Marker in the same three steps. First the raw response
 * is mapped by a success converter. Then startFlow is given the Loading marker, an alias of
 * EmptyMarker. Last, onError gets an error converter that turns a failure into an ErrorResult or
 * display error. The converters accept only the raw response types, so mapping has to come first,
 * while the flow still carries responses.
 */
package com.solvelia.addressv2.addressmap.domain.usecase

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.domain.repository.CreateAddressMapRepository
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressErrorConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.DeliveryAvailabilityErrorConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.DeliveryAvailabilityStateConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.SaveAddressV2Converter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.UpdateShippingConverter
import app.address.util.EmptyMarker as Loading
import app.address.util.Marker
import com.welderel.base.utils.corounties.mapper
import com.welderel.base.utils.corounties.onError
import com.welderel.base.utils.corounties.startFlow
import handlers.DisplayErrorConverter
import kotlinx.coroutines.flow.Flow

/**
 * The success converters are injected and reused across calls, while each method builds its error
 * converter fresh when it is called.
 */
class CreateAddressMapUseCase(
    private val repository: CreateAddressMapRepository,
    private val deliveryAvailabilityStateConverter: DeliveryAvailabilityStateConverter,
    private val saveAddressV2Converter: SaveAddressV2Converter,
    private val updateShippingConverter: UpdateShippingConverter
) {

    fun saveAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow<Marker> {
        return repository.saveAddress(url, request)
            .mapper(saveAddressV2Converter)
            .startFlow(Loading)
            .onError(AddressErrorConverter())
    }

    /**
     * Differs from saveAddress only in the repository call; the mapping, Loading start and
     * AddressErrorConverter are the same.
     */
    fun editAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow<Marker> {
        return repository.editAddress(url, request)
            .mapper(saveAddressV2Converter)
            .startFlow(Loading)
            .onError(AddressErrorConverter())
    }

    /**
     * Maps through updateShippingConverter instead of the save converter. Errors go to
     * DisplayErrorConverter with the argument 10, not to the AddressErrorConverter used by the
     * save and edit paths.
     */
    fun updateAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow<Marker> {
        return repository.updateShippingAddress(url, request)
            .mapper(updateShippingConverter)
            .startFlow(Loading)
            .onError(DisplayErrorConverter(10))
    }

    /**
     * The success value is a DeliveryAvailabilityViewState wrapped in Success, and failures are
     * handled by DeliveryAvailabilityErrorConverter.
     */
    fun getDeliveryAvailability(url: String): Flow<Marker> {
        return repository.getDeliveryAvailability(url)
            .mapper(deliveryAvailabilityStateConverter)
            .startFlow(Loading)
            .onError(DeliveryAvailabilityErrorConverter())
    }
}
