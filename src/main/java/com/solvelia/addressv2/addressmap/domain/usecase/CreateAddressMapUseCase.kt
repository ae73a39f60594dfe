package com.solvelia.addressv2.addressmap.domain.usecase

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.domain.repository.CreateAddressMapRepository
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressErrorConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.DeliveryAvailabilityErrorConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.DeliveryAvailabilityStateConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.SaveAddressV2Converter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.UpdateShippingConverter
import common.Loading
import app.address.util.Marker
import extensions.convert
import extensions.convertSafely
import extensions.wrapValue
import handlers.DisplayErrorConverter
import stream.Flow2

/**
 * Every method builds its Marker the same way: convert the success value, wrap with Loading, then
 * map failures through an error converter.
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
    ): Flow2<Marker> {
        // saveAddress and editAddress share saveAddressV2Converter and AddressErrorConverter, so
        // both produce the same success and error shapes.
        return repository.saveAddress(url, request)
            .convert(saveAddressV2Converter)
            .wrapValue(Loading)
            .convertSafely(AddressErrorConverter())
    }

    fun editAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow2<Marker> {
        return repository.editAddress(url, request)
            .convert(saveAddressV2Converter)
            .wrapValue(Loading)
            .convertSafely(AddressErrorConverter())
    }

    fun updateAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow2<Marker> {
        // Unlike the other methods, errors here go through DisplayErrorConverter instead of an
        // address-specific converter.
        return repository.updateShippingAddress(url, request)
            .convert(updateShippingConverter)
            .wrapValue(Loading)
            .convertSafely(DisplayErrorConverter(10))
    }

    fun getDeliveryAvailability(url: String): Flow2<Marker> {
        return repository.getDeliveryAvailability(url)
            .convert(deliveryAvailabilityStateConverter)
            .wrapValue(Loading)
            .convertSafely(DeliveryAvailabilityErrorConverter())
    }
}
