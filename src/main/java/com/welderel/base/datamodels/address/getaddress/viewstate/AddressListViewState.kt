/*
 * Sealed states for an address list: Loading, Success with the list, or Error, so a when over them
 * needs no else.
 */
package com.welderel.base.datamodels.address.getaddress.viewstate

import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.getaddress.Address

sealed class AddressListViewState() {
    data class Success(
            val addressList: List<Address>
    ) : AddressListViewState()

    /**
     * When callers omit them, httpCode is 0 and error is a newly built Error.
     */
    data class Error(
            val errorType: ErrorType,
            val error: com.welderel.base.datamodels.address.Error? = com.welderel.base.datamodels.address.Error(),
            val httpCode: Int = 0
    ) : AddressListViewState()

    object Loading : AddressListViewState()
}
