/*
 * Wraps each backend call in a cold Flow so callers can chain results with Flow operators. Every
 * method passes its url and request through unchanged and emits one value.
 */
package com.solvelia.addressv2.addressmap.data.remote

import com.solvelia.addressv2.addressmap.data.model.DeliveryAvailabilityResponse
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.data.model.SaveAddressResponseV2
import com.solvelia.addressv2.addressmap.data.model.UpdateShippingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateAddressMapApiFetcher(private val backend: CreateAddressMapBackend) {

    /**
     * The request runs only when the Flow is collected, and again on each new collection; an error
     * thrown by the backend reaches the collector instead of being emitted.
     */
    fun saveAddress(url: String, request: SaveAddressRequest): Flow<SaveAddressResponseV2> = flow {
        emit(backend.saveAddress(url, request))
    }

    fun editAddress(url: String, request: SaveAddressRequest): Flow<SaveAddressResponseV2> = flow {
        emit(backend.editAddress(url, request))
    }

    fun getDeliveryAvailability(url: String): Flow<DeliveryAvailabilityResponse> = flow {
        emit(backend.getDeliveryAvailability(url))
    }

    fun updateShippingAddress(url: String, request: SaveAddressRequest): Flow<UpdateShippingResponse> = flow {
        emit(backend.updateShippingAddress(url, request))
    }
}
