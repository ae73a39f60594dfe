/*
 * Wraps each backend call in a cold flow, so the HTTP request runs only when the flow is
 * collected, and it runs again on every new collection.
 */
package com.solvelia.addressv2.addressList.data.remote

import com.solvelia.addressv2.addressList.data.model.DeleteAddressApiRequest
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.data.model.SaveAddressResponseV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddressListApiFetcher(private val backend: AddressListBackend) {

    fun getAddressList(url: String): Flow<List<AddressResponseV2>> = flow {
        // Emits one value and then completes; if the call fails, the exception reaches the
        // collector.
        emit(backend.getAddressList(url))
    }

    fun deleteAddressApi(
        deleteRequest: String,
        deleteRequestObject: DeleteAddressApiRequest
    ): Flow<SaveAddressResponseV2> =
        flow {
            emit(backend.deleteAddress(deleteRequest, deleteRequestObject))
        }
}
