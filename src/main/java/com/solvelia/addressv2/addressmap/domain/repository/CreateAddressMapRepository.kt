package com.solvelia.addressv2.addressmap.domain.repository

import com.solvelia.addressv2.addressmap.data.model.DeliveryAvailabilityResponse
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.data.model.SaveAddressResponse
import com.solvelia.addressv2.addressmap.data.model.ShippingResponse
import kotlinx.coroutines.flow.Flow

/**
 * Every call takes the full endpoint URL from the caller rather than building one here.
 */
interface CreateAddressMapRepository {
    fun saveAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow<SaveAddressResponse>

    fun editAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow<SaveAddressResponse>

    /**
     * Takes the same request body as saving an address, but answers with a ShippingResponse.
     */
    fun updateShippingAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow<ShippingResponse>

    fun getDeliveryAvailability(url: String): Flow<DeliveryAvailabilityResponse>
}
