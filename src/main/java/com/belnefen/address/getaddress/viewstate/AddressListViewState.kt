/*
 * Models the states of loading an address list as a closed set: Loading with no data, Success
 * carrying the ZAddress list, or Error.
 */
package com.belnefen.address.getaddress.viewstate

import com.welderel.base.datamodels.address.ErrorType
import com.belnefen.address.getaddress.ZAddress

/**
 * @SealedSubclasses([AddressListViewState.Loading::class,
 * AddressListViewState.Success::class,
 * AddressListViewState.Error::class])
 */
sealed class AddressListViewState {
    object Loading : AddressListViewState()
    data class Success(
      val zAddressList : List<ZAddress>
    ) : AddressListViewState()
    /**
     * Unless given, error is a fresh default Error and httpCode is 0.
     */
    data class Error(
            val errorType: ErrorType,
            val error : com.belnefen.address.Error? = com.belnefen.address.Error(),
            val httpCode: Int = 0

    ) : AddressListViewState()

}
